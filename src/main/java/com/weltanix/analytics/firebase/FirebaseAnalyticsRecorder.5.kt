package com.weltanix.analytics.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.Completable

/**
 * Builds Completable actions that send analytics events for login, sign-up, selection, seat, ticket,
 * session, movie and item-list views through the Firebase analytics instance.
 */
class FirebaseAnalyticsRecorder(
        private val firebaseAnalytics: FirebaseAnalytics
) {

    /**
     * Logs the custom "login_purchase" event with the shared city, cinema, user and movie
     * parameters.
     */
    fun logLoginPurchase(
            cityName: String,
            cineName: String,
            userId: String,
            userIdMethod: String,
            userIdAnonymous: String,
            movieName: String,
            movieId: String
    ): Completable {
        // Nothing is logged when this is called; the event is sent only when the Completable is
        // subscribed, and once again on every further subscription.
        return Completable.fromAction {
            val bundle = Bundle()
            // The keys "city_id" and "theater_id" carry the city and cinema names, not ids. Every
            // method here uses the same keys, so events can be compared on them.
            bundle.putString("city_id", cityName)
            bundle.putString("theater_id", cineName)
            bundle.putString("user_id", userId)
            bundle.putString("user_id_method", userIdMethod)
            bundle.putString("user_id_anonymous", userIdAnonymous)
            bundle.putString("movie_name", movieName)
            bundle.putString("movie_id", movieId)
            firebaseAnalytics.logEvent("login_purchase", bundle)
        }
    }

    /**
     * Sign-up has no cinema or movie yet, so only the city and user parameters are sent, under the
     * standard SIGN_UP event.
     */
    fun logSignUp(
            cityName: String,
            userId: String,
            userIdMethod: String,
            userIdAnonymous: String
    ): Completable {
        return Completable.fromAction {
            val bundle = Bundle()
            bundle.putString("city_id", cityName)
            bundle.putString("user_id", userId)
            bundle.putString("user_id_method", userIdMethod)
            bundle.putString("user_id_anonymous", userIdAnonymous)
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle)
        }
    }

    fun logSelectItem(
            cityName: String,
            cineName: String,
            userId: String,
            userIdMethod: String,
            userIdAnonymous: String,
            movieName: String,
            movieId: String,
            itemListId: String,
            itemListName: String
    ): Completable {
        return Completable.fromAction {
            val bundle = Bundle()
            bundle.putString("city_id", cityName)
            bundle.putString("theater_id", cineName)
            bundle.putString("user_id", userId)
            bundle.putString("user_id_method", userIdMethod)
            bundle.putString("user_id_anonymous", userIdAnonymous)
            bundle.putString("movie_name", movieName)
            bundle.putString("movie_id", movieId)
            // The list id and name use the standard Firebase parameter keys, unlike the custom
            // keys above.
            bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, itemListId)
            bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, itemListName)
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
        }
    }

    /**
     * Seat, ticket, session and movie selection send the same parameter set and differ only in the
     * event name.
     */
    fun logSeatSelection(
            cityName: String,
            cineName: String,
            userId: String,
            userIdMethod: String,
            userIdAnonymous: String,
            movieName: String,
            movieId: String
    ): Completable {
        return Completable.fromAction {
            val bundle = Bundle()
            bundle.putString("city_id", cityName)
            bundle.putString("theater_id", cineName)
            bundle.putString("user_id", userId)
            bundle.putString("user_id_method", userIdMethod)
            bundle.putString("user_id_anonymous", userIdAnonymous)
            bundle.putString("movie_name", movieName)
            bundle.putString("movie_id", movieId)
            firebaseAnalytics.logEvent("seat_selection", bundle)
        }
    }

    fun logTicketSelection(
            cityName: String,
            cineName: String,
            userId: String,
            userIdMethod: String,
            userIdAnonymous: String,
            movieName: String,
            movieId: String
    ): Completable {
        return Completable.fromAction {
            val bundle = Bundle()
            bundle.putString("city_id", cityName)
            bundle.putString("theater_id", cineName)
            bundle.putString("user_id", userId)
            bundle.putString("user_id_method", userIdMethod)
            bundle.putString("user_id_anonymous", userIdAnonymous)
            bundle.putString("movie_name", movieName)
            bundle.putString("movie_id", movieId)
            firebaseAnalytics.logEvent("ticket_selection", bundle)
        }
    }

    fun logSessionSelect(
            cityName: String,
            cineName: String,
            userId: String,
            userIdMethod: String,
            userIdAnonymous: String,
            movieName: String,
            movieId: String
    ): Completable {
        return Completable.fromAction {
            val bundle = Bundle()
            bundle.putString("city_id", cityName)
            bundle.putString("theater_id", cineName)
            bundle.putString("user_id", userId)
            bundle.putString("user_id_method", userIdMethod)
            bundle.putString("user_id_anonymous", userIdAnonymous)
            bundle.putString("movie_name", movieName)
            bundle.putString("movie_id", movieId)
            firebaseAnalytics.logEvent("session_select", bundle)
        }
    }

    fun logMovieSelect(
            cityName: String,
            cineName: String,
            userId: String,
            userIdMethod: String,
            userIdAnonymous: String,
            movieName: String,
            movieId: String
    ): Completable {
        return Completable.fromAction {
            val bundle = Bundle()
            bundle.putString("city_id", cityName)
            bundle.putString("theater_id", cineName)
            bundle.putString("user_id", userId)
            bundle.putString("user_id_method", userIdMethod)
            bundle.putString("user_id_anonymous", userIdAnonymous)
            bundle.putString("movie_name", movieName)
            bundle.putString("movie_id", movieId)
            firebaseAnalytics.logEvent("movie_select", bundle)
        }
    }

    fun logViewItem(
            cityName: String,
            cineName: String,
            userId: String,
            userIdMethod: String,
            userIdAnonymous: String,
            movie: MovieItemView
    ): Completable {
        return Completable.fromAction {
            // A single viewed item always gets index 0, matching its place as the only entry in
            // the items array.
            val bundleItem = itemBundleView(cityName, cineName, movie, index = 0)

            val bundle = Bundle()
            bundle.putString("city_id", cityName)
            bundle.putString("theater_id", cineName)
            bundle.putString("user_id", userId)
            bundle.putString("user_id_method", userIdMethod)
            bundle.putString("user_id_anonymous", userIdAnonymous)
            bundle.putString("movie_name", movie.itemName)
            bundle.putString("movie_id", movie.itemId)
            // The items array always holds exactly one bundle, built from the same movie whose
            // itemName and itemId fill movie_name and movie_id.
            bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(bundleItem))
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
        }
    }

    /**
     * movieName and movieId describe the event as a whole and are separate from the per-item
     * bundles built from movies.
     */
    fun logViewItemList(
            cityName: String,
            cineName: String,
            userId: String,
            userIdMethod: String,
            userIdAnonymous: String,
            movieName: String,
            movieId: String,
            movies: List<MovieItemList>,
            itemListName: String
    ): Completable {
        return Completable.fromAction {
            // Entries are typed nullable so that null results from itemBundleList can be collected
            // and removed in one step below.
            val bundles: MutableList<Bundle?> = mutableListOf()
            // A movie with no index is reported at position 0, so several unindexed movies share
            // that position.
            movies.forEach { movie ->
                bundles.add(itemBundleList(cityName, cineName, movie, movie.index ?: 0))
            }

            val bundle = Bundle()
            bundle.putString("city_id", cityName)
            bundle.putString("theater_id", cineName)
            bundle.putString("user_id", userId)
            bundle.putString("user_id_method", userIdMethod)
            bundle.putString("user_id_anonymous", userIdAnonymous)
            bundle.putString("movie_name", movieName)
            bundle.putString("movie_id", movieId)
            bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, itemListName)

            // Null entries are dropped, so the items array can be shorter than movies. With an
            // empty list the event is still logged, with an empty items array.
            bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, bundles.filterNotNull().toTypedArray())
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundle)
        }
    }

}

package com.weltanix.analytics.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.Completable

// Records analytics events for home, theater info, snack options, theater map, home banner and
// coupon clicks, and the view-item-list event.
class FirebaseAnalyticsRecorder
constructor(
    private val firebaseAnalytics: FirebaseAnalytics
) {

    // fromAction only logs when the Completable is subscribed. Each subscription logs the event
    // again, and an exception thrown by the action reaches the subscriber as an error.
    fun logHome(cityName: String, userId: String, userIdMethod: String, userIdAnonymous: String): Completable =
        Completable.fromAction {
            // A new Bundle is built on every run, so repeated subscriptions never share
            // parameters.
            val bundle = Bundle()
            // The "city_id" key receives the city name passed in, not a separate id.
            bundle.putString("city_id", cityName)
            bundle.putString("user_id", userId)
            bundle.putString("user_id_method", userIdMethod)
            bundle.putString("user_id_anonymous", userIdAnonymous)
            firebaseAnalytics.logEvent("home", bundle)
        }

    fun logTheaterInfo(cityName: String,
                       cineName: String,
                       userId: String,
                       userIdMethod: String,
                       userIdAnonymous: String): Completable =
        Completable.fromAction {
            val bundle = Bundle()
            bundle.putString("city_id", cityName)
            // The "theater_id" key receives cineName.
            bundle.putString("theater_id", cineName)
            bundle.putString("user_id", userId)
            bundle.putString("user_id_method", userIdMethod)
            bundle.putString("user_id_anonymous", userIdAnonymous)
            firebaseAnalytics.logEvent("theater_info", bundle)
        }

    // This returns a Completable that logs "snackbar_opt" with the movie and suggestion fields
    // added to the shared identity fields.
    fun logSnackOptions(
        cityName: String,
        cineName: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        movieName: String,
        movieId: String,
        snackbar: Boolean,
        suggestionType: String
    ) =
        Completable.fromAction {
            val bundle = Bundle()
            bundle.putString("city_id", cityName)
            bundle.putString("theater_id", cineName)
            bundle.putString("user_id", userId)
            bundle.putString("user_id_method", userIdMethod)
            bundle.putString("user_id_anonymous", userIdAnonymous)
            bundle.putString("movie_name", movieName)
            bundle.putString("movie_id", movieId)
            // The flag is sent as the string "YES" or "NO" rather than a boolean.
            bundle.putString("snackbar", if (snackbar) "YES" else "NO")
            bundle.putString("suggestion_type", suggestionType)
            // The event name "snackbar_opt" differs from the method name, so reports must look for
            // this string.
            firebaseAnalytics.logEvent("snackbar_opt", bundle)
        }

    // This logs "theater_map" with the same fields and keys as logTheaterInfo.
    fun logTheaterMap(cityName: String, cineName: String, userId: String, userIdMethod: String, userIdAnonymous: String) =
        Completable.fromAction {
            val bundle = Bundle()
            bundle.putString("city_id", cityName)
            bundle.putString("theater_id", cineName)
            bundle.putString("user_id", userId)
            bundle.putString("user_id_method", userIdMethod)
            bundle.putString("user_id_anonymous", userIdAnonymous)
            firebaseAnalytics.logEvent("theater_map", bundle)
        }

    // This logs "banner_click" with no theater field, only the city, the identity fields and the
    // banner content.
    fun logHomeBannerClick(
        cityName: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        bannerContent: String,
    ) = Completable.fromAction {
        val bundle = Bundle()
        bundle.putString("city_id", cityName)
        bundle.putString("user_id", userId)
        bundle.putString("user_id_method", userIdMethod)
        bundle.putString("user_id_anonymous", userIdAnonymous)
        bundle.putString("banner_content", bannerContent)
        firebaseAnalytics.logEvent("banner_click", bundle)
    }

    // This takes the same parameters and keys as logHomeBannerClick, but logs under
    // "check_coupon".
    fun logHomeCouponClick(
        cityName: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        bannerContent: String,
    ) = Completable.fromAction {
        val bundle = Bundle()
        bundle.putString("city_id", cityName)
        bundle.putString("user_id", userId)
        bundle.putString("user_id_method", userIdMethod)
        bundle.putString("user_id_anonymous", userIdAnonymous)
        // The coupon text goes under "banner_content", the same key the banner click uses.
        bundle.putString("banner_content", bannerContent)
        firebaseAnalytics.logEvent("check_coupon", bundle)
    }

    // Sends one view_item_list event, with the shared identity fields at the top level and up to
    // 24 movie entries under "items".
    private fun sendViewItemList(
        movieList: List<MovieItemList>,
        city_id: String,
        theater_id: String,
        user_id: String,
        user_id_method: String,
        user_id_anonymous: String,
        movie_name: String,
        movie_id: String,
        item_list_name: String,
    ) {
        // Up to 24 item slots; slots without a movie keep the default bundle.
        var parcelableItem1 = initializeBundle()
        var parcelableItem2 = initializeBundle()
        var parcelableItem3 = initializeBundle()
        var parcelableItem4 = initializeBundle()
        var parcelableItem5 = initializeBundle()
        var parcelableItem6 = initializeBundle()
        var parcelableItem7 = initializeBundle()
        var parcelableItem8 = initializeBundle()
        var parcelableItem9 = initializeBundle()
        var parcelableItem10 = initializeBundle()
        var parcelableItem11 = initializeBundle()
        var parcelableItem12 = initializeBundle()
        var parcelableItem13 = initializeBundle()
        var parcelableItem14 = initializeBundle()
        var parcelableItem15 = initializeBundle()
        var parcelableItem16 = initializeBundle()
        var parcelableItem17 = initializeBundle()
        var parcelableItem18 = initializeBundle()
        var parcelableItem19 = initializeBundle()
        var parcelableItem20 = initializeBundle()
        var parcelableItem21 = initializeBundle()
        var parcelableItem22 = initializeBundle()
        var parcelableItem23 = initializeBundle()
        var parcelableItem24 = initializeBundle()

        // Runs once per movie, so an empty list skips it and all 24 slots stay as initialized. The
        // when has no else branch, so movies after the 24th are dropped: a list of 30 fills slots
        // 1 to 24 and ignores the last 6.
        for (i in 1..movieList.size) {
            when (i) {
                // Slot i takes movieList[i - 1] and passes i - 1 as the position, so the slot
                // numbers start at 1 and the positions at 0. A list of 3 fills slots 1, 2 and 3
                // with positions 0, 1 and 2.
                1 -> parcelableItem1 = itemBundleMovieList(movieList[0].itemName, movieList[0].itemId, 0,  movieList[0].categoryName)
                2 -> parcelableItem2 = itemBundleMovieList(movieList[1].itemName, movieList[1].itemId, 1,  movieList[1].categoryName)
                3 -> parcelableItem3 = itemBundleMovieList(movieList[2].itemName, movieList[2].itemId, 2,  movieList[2].categoryName)
                4 -> parcelableItem4 = itemBundleMovieList(movieList[3].itemName, movieList[3].itemId, 3,  movieList[3].categoryName)
                5 -> parcelableItem5 = itemBundleMovieList(movieList[4].itemName, movieList[4].itemId, 4,  movieList[4].categoryName)
                6 -> parcelableItem6 = itemBundleMovieList(movieList[5].itemName, movieList[5].itemId, 5,  movieList[5].categoryName)
                7 -> parcelableItem7 = itemBundleMovieList(movieList[6].itemName, movieList[6].itemId, 6,  movieList[6].categoryName)
                8 -> parcelableItem8 = itemBundleMovieList(movieList[7].itemName, movieList[7].itemId, 7,  movieList[7].categoryName)
                9 -> parcelableItem9 = itemBundleMovieList(movieList[8].itemName, movieList[8].itemId, 8,  movieList[8].categoryName)
                10 -> parcelableItem10 = itemBundleMovieList(movieList[9].itemName, movieList[9].itemId, 9,  movieList[9].categoryName)
                11 -> parcelableItem11 = itemBundleMovieList(movieList[10].itemName, movieList[10].itemId, 10,  movieList[10].categoryName)
                12 -> parcelableItem12 = itemBundleMovieList(movieList[11].itemName, movieList[11].itemId, 11,  movieList[11].categoryName)
                13 -> parcelableItem13 = itemBundleMovieList(movieList[12].itemName, movieList[12].itemId, 12,  movieList[12].categoryName)
                14 -> parcelableItem14 = itemBundleMovieList(movieList[13].itemName, movieList[13].itemId, 13,  movieList[13].categoryName)
                15 -> parcelableItem15 = itemBundleMovieList(movieList[14].itemName, movieList[14].itemId, 14,  movieList[14].categoryName)
                16 -> parcelableItem16 = itemBundleMovieList(movieList[15].itemName, movieList[15].itemId, 15, movieList[15].categoryName)
                17 -> parcelableItem17 = itemBundleMovieList(movieList[16].itemName, movieList[16].itemId, 16, movieList[16].categoryName)
                18 -> parcelableItem18 = itemBundleMovieList(movieList[17].itemName, movieList[17].itemId, 17, movieList[17].categoryName)
                19 -> parcelableItem19 = itemBundleMovieList(movieList[18].itemName, movieList[18].itemId, 18, movieList[18].categoryName)
                20 -> parcelableItem20 = itemBundleMovieList(movieList[19].itemName, movieList[19].itemId, 19, movieList[19].categoryName)
                21 -> parcelableItem21 = itemBundleMovieList(movieList[20].itemName, movieList[20].itemId, 20, movieList[20].categoryName)
                22 -> parcelableItem22 = itemBundleMovieList(movieList[21].itemName, movieList[21].itemId, 21, movieList[21].categoryName)
                23 -> parcelableItem23 = itemBundleMovieList(movieList[22].itemName, movieList[22].itemId, 22, movieList[22].categoryName)
                24 -> parcelableItem24 = itemBundleMovieList(movieList[23].itemName, movieList[23].itemId, 23, movieList[23].categoryName)
            }
        }

        // The top-level fields are written before "items" is attached. The item bundles are
        // already complete at this point.
        val bundle = Bundle()
        bundle.putString("city_id", city_id)
        bundle.putString("theater_id", theater_id)
        bundle.putString("user_id", user_id)
        bundle.putString("user_id_method", user_id_method)
        bundle.putString("user_id_anonymous", user_id_anonymous)
        bundle.putString("movie_name", movie_name)
        bundle.putString("movie_id", movie_id)
        bundle.putString("item_list_name", item_list_name)

        // The array always has 24 entries in slot order, whatever the list size. With a list of 3,
        // the last 21 entries are the initializeBundle() results.
        bundle.putParcelableArray(
            "items", arrayOf(
                parcelableItem1,
                parcelableItem2,
                parcelableItem3,
                parcelableItem4,
                parcelableItem5,
                parcelableItem6,
                parcelableItem7,
                parcelableItem8,
                parcelableItem9,
                parcelableItem10,
                parcelableItem11,
                parcelableItem12,
                parcelableItem13,
                parcelableItem14,
                parcelableItem15,
                parcelableItem16,
                parcelableItem17,
                parcelableItem18,
                parcelableItem19,
                parcelableItem20,
                parcelableItem21,
                parcelableItem22,
                parcelableItem23,
                parcelableItem24
            )
        )
        // Unlike the public methods, this logs right away on the calling thread, without a
        // Completable.
        firebaseAnalytics.logEvent("view_item_list", bundle)

    }
}

/*
 * Builds Firebase Analytics parameter bundles for add-to-cart, loyalty-club and loyalty-item
 * events and logs them through the injected FirebaseAnalytics instance. Each public method returns
 * a Completable whose action assembles a Bundle and calls logEvent, so nothing is recorded until a
 * caller subscribes, and every subscription logs the event again. The methods share no state
 * besides the FirebaseAnalytics reference, so they can be called in any order. Boolean flags are
 * sent as "YES"/"NO" strings. Cart and item events nest per-item Bundles under
 * FirebaseAnalytics.Param.ITEMS, produced by the helpers initializeBundle, itemBundle and
 * itemLoyaltyBundleView.
 */
package com.weltanix.analytics.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.Completable

/**
 * Holds only the FirebaseAnalytics reference, so any thread that subscribes to a returned
 * Completable runs the logging there.
 */
class FirebaseAnalyticsRecorder(private val firebaseAnalytics: FirebaseAnalytics) {

    /**
     * Collapses the tickets to one item per distinct ticket type, joins all seat locations into
     * one string shared by every item, and sends them with the order-level fields as a single
     * ADD_TO_CART event.
     */
    fun logAddCart(
        movieItemTag: List<MovieItemTag>,
        movieName: String,
        cityName: String,
        cineName: String,
        currency: String,
        value: Double,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        movieId: String,
        snackbar: Boolean,
        logged: Boolean,
        promoOrCoupon: String,
        clubName: String
    ) = Completable.fromAction {
        // Eight fixed item slots; each slot keeps the initializeBundle value unless the loop below
        // replaces it, so the event always carries eight entries.
        var bundleAddCart = initializeBundle()
        var bundleAddCart2 = initializeBundle()
        var bundleAddCart3 = initializeBundle()
        var bundleAddCart4 = initializeBundle()
        var bundleAddCart5 = initializeBundle()
        var bundleAddCart6 = initializeBundle()
        var bundleAddCart7 = initializeBundle()
        var bundleAddCart8 = initializeBundle()

        // Keeps the first tag of each ticketType, in list order; for example, types [Full, Full,
        // Half] give two entries, the first Full tag and the Half tag.
        val movieItemFirebase = movieItemTag.distinctBy { movie ->
            movie.ticketType
        }

        // Walks the full tag list, not the deduplicated one, so seats from repeated ticket types
        // are still included; for example, A1, A2 and B3 become "A1, A2, B3".
        var seatsName = ""
        movieItemTag.map {
            // A location is joined without a separator whenever the string built so far is empty,
            // so an empty first location is simply replaced by the next one.
            seatsName = if (seatsName.isEmpty()) {
                it.locationOrProductSize
            } else {
                "$seatsName, ${it.locationOrProductSize}"
            }
        }

        // i runs from 1, while list positions and the index passed to itemBundle start at 0; an
        // empty tag list gives the empty range 1..0 and no item is built.
        for (i in 1..movieItemFirebase.size) {
            // Distinct ticket types past the eighth match no branch and add nothing to the event.
            when (i) {
                // Every branch passes the same joined seat string, so each item reports all seats
                // of the order.
                1 -> bundleAddCart = itemBundle(
                    movieName,
                    movieItemFirebase[0].itemId,
                    cityName,
                    cineName,
                    movieItemFirebase[0],
                    0,
                    seatsName
                )
                2 -> bundleAddCart2 = itemBundle(
                    movieName,
                    movieItemFirebase[0].itemId,
                    cityName,
                    cineName,
                    movieItemFirebase[1],
                    1,
                    seatsName
                )
                3 -> bundleAddCart3 = itemBundle(
                    movieName,
                    movieItemFirebase[0].itemId,
                    cityName,
                    cineName,
                    movieItemFirebase[2],
                    2,
                    seatsName
                )
                4 -> bundleAddCart4 = itemBundle(
                    movieName,
                    movieItemFirebase[0].itemId,
                    cityName,
                    cineName,
                    movieItemFirebase[3],
                    3,
                    seatsName
                )
                5 -> bundleAddCart5 = itemBundle(
                    movieName,
                    movieItemFirebase[0].itemId,
                    cityName,
                    cineName,
                    movieItemFirebase[4],
                    4,
                    seatsName
                )
                6 -> bundleAddCart6 = itemBundle(
                    movieName,
                    movieItemFirebase[0].itemId,
                    cityName,
                    cineName,
                    movieItemFirebase[5],
                    5,
                    seatsName
                )
                7 -> bundleAddCart7 = itemBundle(
                    movieName,
                    movieItemFirebase[0].itemId,
                    cityName,
                    cineName,
                    movieItemFirebase[6],
                    6,
                    seatsName
                )
                8 -> bundleAddCart8 = itemBundle(
                    movieName,
                    movieItemFirebase[0].itemId,
                    cityName,
                    cineName,
                    movieItemFirebase[7],
                    7,
                    seatsName
                )
            }

        }

        // The order-level fields sit beside the items array; cityName and cineName go under the
        // keys city_id and theater_id.
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.CURRENCY, currency)
            putDouble(FirebaseAnalytics.Param.VALUE, value)
            putString("city_id", cityName)
            putString("theater_id", cineName)
            putString("user_id", userId)
            putString("user_id_method", userIdMethod)
            putString("user_id_anonymous", userIdAnonymous)
            putString("movie_name", movieName)
            putString("movie_id", movieId)
            // Flags are sent as the strings "YES" or "NO", not as Bundle booleans.
            putString("snackbar", if (snackbar) "YES" else "NO")
            putString("logged_in", if (logged) "YES" else "NO")
            putString("coupon", promoOrCoupon)
            putString("club_name", clubName)
            // All eight slots are always put in the array, whether or not the loop filled them.
            putParcelableArray(
                FirebaseAnalytics.Param.ITEMS, arrayOf(
                    bundleAddCart,
                    bundleAddCart2,
                    bundleAddCart3,
                    bundleAddCart4,
                    bundleAddCart5,
                    bundleAddCart6,
                    bundleAddCart7,
                    bundleAddCart8
                )
            )
        }

        // Runs inside the Completable action, so an exception thrown anywhere above reaches
        // subscribers as onError.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)
    }

    /**
     * Sends the user and club context as a "home_loyalty" event; loyaltyName is stored under the
     * theater_id key.
     */
    fun logHomeLoyalty(
        cityName: String,
        loyaltyName: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        clubName: String,
        itemListName: String,
        isLogged: Boolean,
        userClubName: String
    ) = Completable.fromAction {
        val bundle = Bundle().apply {
            putString("city_id", cityName)
            putString("theater_id", loyaltyName)
            putString("user_id", userId)
            putString("user_id_method", userIdMethod)
            putString("user_id_anonymous", userIdAnonymous)
            putString("club_name", clubName)
            putString("item_list_name", itemListName)
            putString("logged_in", if (isLogged) "YES" else "NO")
            putString("user_club_name", userClubName)
        }
        firebaseAnalytics.logEvent("home_loyalty", bundle)
    }

    /**
     * Sends the same keys and value mapping as logHomeLoyalty; only the event name "select_club"
     * differs.
     */
    fun logSelectClub(
        cityName: String,
        loyaltyName: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        clubName: String,
        itemListName: String,
        isLogged: Boolean,
        userClubName: String
    ) = Completable.fromAction {
        val bundle = Bundle().apply {
            putString("city_id", cityName)
            putString("theater_id", loyaltyName)
            putString("user_id", userId)
            putString("user_id_method", userIdMethod)
            putString("user_id_anonymous", userIdAnonymous)
            putString("club_name", clubName)
            putString("item_list_name", itemListName)
            putString("logged_in", if (isLogged) "YES" else "NO")
            putString("user_club_name", userClubName)
        }
        firebaseAnalytics.logEvent("select_club", bundle)
    }

    /**
     * Sends the same keys and value mapping as logHomeLoyalty; only the event name
     * "select_meu_weltanix" differs.
     */
    fun logSelectMyWeltanix(
        cityName: String,
        loyaltyName: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        clubName: String,
        itemListName: String,
        isLogged: Boolean,
        userClubName: String
    ) = Completable.fromAction {
        val bundle = Bundle().apply {
            putString("city_id", cityName)
            putString("theater_id", loyaltyName)
            putString("user_id", userId)
            putString("user_id_method", userIdMethod)
            putString("user_id_anonymous", userIdAnonymous)
            putString("club_name", clubName)
            putString("item_list_name", itemListName)
            putString("logged_in", if (isLogged) "YES" else "NO")
            putString("user_club_name", userClubName)
        }

        firebaseAnalytics.logEvent("select_meu_weltanix", bundle)
    }

    /**
     * Logs view_item_list with theater_id fixed to "Loyalty" and a single item entry that carries
     * only a position.
     */
    fun logLoyaltyViewItemList(
        cityName: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        clubName: String,
        itemListName: String,
        isLogged: Boolean,
        userClubName: String,
        promoOrCoupon: String
    ) = Completable.fromAction {
        // The item index is always 1 here, whereas logLoyaltyViewItem passes 0 for its single
        // item.
        val index = 1

        val bundleViewItem = Bundle().apply {
            putLong(FirebaseAnalytics.Param.INDEX, index.toLong())
        }

        val bundle = Bundle().apply {
            putString("city_id", cityName)
            putString("theater_id", "Loyalty")
            putString("user_id", userId)
            putString("user_id_method", userIdMethod)
            putString("user_id_anonymous", userIdAnonymous)
            putString("club_name", clubName)
            putString("item_list_name", itemListName)
            putString("logged_in", if (isLogged) "YES" else "NO")
            putString("coupon", promoOrCoupon)
            // An empty userClubName is sent as "Nenhum", so the parameter always has a non-empty
            // value.
            putString("user_club_name", userClubName.ifEmpty { "Nenhum" })
            // The one-element array keeps the items parameter an array of Bundles even though it
            // holds a single entry.
            putParcelableArray(
                FirebaseAnalytics.Param.ITEMS,
                arrayOf(bundleViewItem),
            )
        }
        firebaseAnalytics.logEvent("view_item_list", bundle)
    }

    /**
     * Logs view_item for one loyalty item, describing it with its name, id, price, city and
     * category fields.
     */
    fun logLoyaltyViewItem(
        itemName: String,
        itemId: String,
        price: Double,
        cityName: String,
        itemCategoryName: String,
        itemCategoryType: String,
        itemCategoryPeriod: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        clubName: String,
        itemListName: String,
        isLogged: Boolean,
        userClubName: String,
        promoOrCoupon: String
    ) = Completable.fromAction {

        // Built by itemLoyaltyBundleView at index 0; cityName goes both into the item and into the
        // event's city_id.
        val bundleViewItem = itemLoyaltyBundleView(
            itemName = itemName,
            itemId = itemId,
            price = price,
            cityName = cityName,
            itemCategoryName = itemCategoryName,
            itemCategoryType = itemCategoryType,
            itemCategoryPeriod = itemCategoryPeriod,
            index = 0
        )

        val bundle = Bundle().apply {
            putString("city_id", cityName)
            putString("theater_id", "Loyalty")
            putString("user_id", userId)
            putString("user_id_method", userIdMethod)
            putString("user_id_anonymous", userIdAnonymous)
            putString("club_name", clubName)
            putString("item_list_name", itemListName)
            putString("logged_in", if (isLogged) "YES" else "NO")
            putString("coupon", promoOrCoupon)
            // Same empty-value fallback to "Nenhum" as in logLoyaltyViewItemList.
            putString("user_club_name", userClubName.ifEmpty { "Nenhum" })
            putParcelableArray(
                FirebaseAnalytics.Param.ITEMS,
                arrayOf(bundleViewItem),
            )
        }
        // Uses the plain string "view_item"; the other loyalty events here also pass string
        // literals rather than FirebaseAnalytics.Event constants.
        firebaseAnalytics.logEvent("view_item", bundle)
    }


}

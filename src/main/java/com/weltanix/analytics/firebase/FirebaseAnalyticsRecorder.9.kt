package com.weltanix.analytics.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.Completable

/**
 * Records purchase screen views and purchase failures to Firebase Analytics. Each method returns a
 * Completable and logs nothing until it is subscribed.
 */
class FirebaseAnalyticsRecorder(private val firebaseAnalytics: FirebaseAnalytics) {

    fun logViewPurchase(
        currency: String,
        value: Double,
        transactionId: String,
        fee: Double,
        cityName: String,
        cineName: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        movieName: String,
        movieId: String,
        hasSnack: Boolean,
        isLogged: Boolean,
        promoOrCoupon: String,
        clubName: String,
        paymentType: String,
        movieItemTag: List<MovieItemTag>,
        snackItemTag: List<MovieItemTag>
    ): Completable {

        // fromAction defers all work. Nothing is logged until the Completable is subscribed, and
        // each new subscription builds the parameters and logs the event again. Anything thrown
        // inside the action reaches the subscriber as onError instead of propagating to the
        // caller.
        return Completable.fromAction {

            val bundleMain = Bundle()

            val bundle1 = initializeBundle()
            val bundle2 = initializeBundle()
            val bundle3 = initializeBundle()
            val bundle4 = initializeBundle()
            val bundle5 = initializeBundle()
            val bundle6 = initializeBundle()
            val bundle7 = initializeBundle()
            val bundle8 = initializeBundle()

            //ticket
            // one item per ticket type; its seats are joined with ", "
            movieItemTag.distinctBy { it.ticketType }.indices.forEach { index ->
                val itemsSeats = movieItemTag.groupBy { it.ticketType }[movieItemTag.distinctBy { it.ticketType }[index].ticketType]
                // Starts empty so the first seat gets no leading ", ". The lookup key comes from
                // the same list, so the group always exists and holds at least one entry.
                var seatsName = ""
                itemsSeats?.forEach {
                    // Seats of one ticket type are joined in list order. For example, seats "F7",
                    // "F8" and "F9" give "F7, F8, F9", and a single seat gives just "F7" with no
                    // separator.
                    seatsName = if (seatsName.isEmpty()) it.locationOrProductSize else "$seatsName, ${it.locationOrProductSize}"
                }
                // Only positions 0 to 7 have a branch. A ninth or later distinct ticket type
                // matches nothing and is passed over without error.
                when (index) {
                    0 -> bundle1.run { itemBundle(movieName, movieItemTag.distinctBy { it.ticketType }[index].itemId, cityName, cineName, movieItemTag.distinctBy { it.ticketType }[index], 0, seatsName) }
                    1 -> bundle2.run { itemBundle(movieName, movieItemTag.distinctBy { it.ticketType }[0].itemId, cityName, cineName, movieItemTag.distinctBy { it.ticketType }[index], 1, seatsName) }
                    2 -> bundle3.run { itemBundle(movieName, movieItemTag.distinctBy { it.ticketType }[0].itemId, cityName, cineName, movieItemTag.distinctBy { it.ticketType }[index], 2, seatsName) }
                    3 -> bundle4.run { itemBundle(movieName, movieItemTag.distinctBy { it.ticketType }[0].itemId, cityName, cineName, movieItemTag.distinctBy { it.ticketType }[index], 3, seatsName) }
                    4 -> bundle5.run { itemBundle(movieName, movieItemTag.distinctBy { it.ticketType }[0].itemId, cityName, cineName, movieItemTag.distinctBy { it.ticketType }[index], 4, seatsName) }
                    5 -> bundle6.run { itemBundle(movieName, movieItemTag.distinctBy { it.ticketType }[0].itemId, cityName, cineName, movieItemTag.distinctBy { it.ticketType }[index], 5, seatsName) }
                    6 -> bundle7.run { itemBundle(movieName, movieItemTag.distinctBy { it.ticketType }[0].itemId, cityName, cineName, movieItemTag.distinctBy { it.ticketType }[index], 6, seatsName) }
                    7 -> bundle8.run { itemBundle(movieName, movieItemTag.distinctBy { it.ticketType }[0].itemId, cityName, cineName, movieItemTag.distinctBy { it.ticketType }[index], 7, seatsName) }
                }
            }

            val bundle2_1 = initializeBundle()
            val bundle2_2 = initializeBundle()
            val bundle2_3 = initializeBundle()
            val bundle2_4 = initializeBundle()
            val bundle2_5 = initializeBundle()
            val bundle2_6 = initializeBundle()
            val bundle2_7 = initializeBundle()
            val bundle2_8 = initializeBundle()

            //snak Bar
            snackItemTag.indices.forEach { qtde ->
                when (qtde) {
                    0 -> bundle2_1.run {
                        itemBundle(
                            snackItemTag[0].itemName,
                            snackItemTag[0].itemId,
                            cityName,
                            cineName,
                            snackItemTag[0],
                            0,
                            ""
                        )
                    }
                    1 -> bundle2_2.run {
                        itemBundle(
                            snackItemTag[1].itemName,
                            snackItemTag[1].itemId,
                            cityName,
                            cineName,
                            snackItemTag[1],
                            1,
                            ""
                        )
                    }
                    2 -> bundle2_3.run {
                        itemBundle(
                            snackItemTag[2].itemName,
                            snackItemTag[2].itemId,
                            cityName,
                            cineName,
                            snackItemTag[2],
                            2,
                            ""
                        )
                    }
                    3 -> bundle2_4.run {
                        itemBundle(
                            snackItemTag[3].itemName,
                            snackItemTag[3].itemId,
                            cityName,
                            cineName,
                            snackItemTag[3],
                            3,
                            ""
                        )
                    }
                    4 -> bundle2_5.run {
                        itemBundle(
                            snackItemTag[4].itemName,
                            snackItemTag[4].itemId,
                            cityName,
                            cineName,
                            snackItemTag[4],
                            4,
                            ""
                        )
                    }
                    5 -> bundle2_6.run {
                        itemBundle(
                            snackItemTag[5].itemName,
                            snackItemTag[5].itemId,
                            cityName,
                            cineName,
                            snackItemTag[5],
                            5,
                            ""
                        )
                    }
                    6 -> bundle2_7.run {
                        itemBundle(
                            snackItemTag[6].itemName,
                            snackItemTag[6].itemId,
                            cityName,
                            cineName,
                            snackItemTag[6],
                            6,
                            ""
                        )
                    }
                    7 -> bundle2_8.run {
                        itemBundle(
                            snackItemTag[7].itemName,
                            snackItemTag[7].itemId,
                            cityName,
                            cineName,
                            snackItemTag[7],
                            7,
                            ""
                        )
                    }
                }
            }

            /*********Bundle Main */
            bundleMain.run {
                putString("currency", currency)
                // Value and fee go in as doubles. A later put with the same key would replace the
                // earlier one in the Bundle.
                putDouble("value", value)
                putString("transaction_id", transactionId)
                putDouble("fee", fee)
                // The *_id keys receive the city and theater names passed in. Changing them to
                // real ids would split historical reports on these keys.
                putString("city_id", cityName)
                putString("theater_id", cineName)
                putString("user_id", userId)
                putString("user_id_method", userIdMethod)
                putString("user_id_anonymous", userIdAnonymous)
                putString("movie_name", movieName)
                putString("movie_id", movieId)
                // Booleans are sent as the strings "YES" and "NO", not as numbers, so reports must
                // filter on these exact values.
                putString("snackbar", if (hasSnack) "YES" else "NO")
                // Same "YES"/"NO" string encoding as snackbar.
                putString("logged_in", if (isLogged) "YES" else "NO")
                putString("coupon", promoOrCoupon)
                putString("club_name", clubName)
                putString("payment_type", paymentType)
            }

            // Event name "view_purchase" with the parameters above. Renaming the event or a key
            // starts a separate series in Firebase reports.
            firebaseAnalytics.logEvent("view_purchase", bundleMain)
        }
    }

    /**
     * Same payload as logViewPurchase, with no transaction_id or fee and with ORDER_STATE added,
     * logged as "purchase_error". The parameter order differs from logViewPurchase (currency and
     * value come last), so positional callers must follow this signature rather than copy the
     * other call.
     */
    fun logViewPurchaseError(
        movieName: String,
        cityName: String,
        cineName: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        movieId: String,
        hasSnack: Boolean,
        isLogged: Boolean,
        promoOrCoupon: String,
        clubName: String,
        paymentType: String,
        movieItemTag: List<MovieItemTag>,
        snackItemTag: List<MovieItemTag>,
        currency: String,
        value: Double,
        orderState: String
    ): Completable {

        // Deferred like logViewPurchase. Nothing is logged until subscription, each subscription
        // logs once more, and exceptions thrown in the action surface as onError.
        return Completable.fromAction {

            val bundleMain = Bundle()

            val bundle1 = initializeBundle()
            val bundle2 = initializeBundle()
            val bundle3 = initializeBundle()
            val bundle4 = initializeBundle()
            val bundle5 = initializeBundle()
            val bundle6 = initializeBundle()
            val bundle7 = initializeBundle()
            val bundle8 = initializeBundle()

            //ticket
            // one item per ticket type; its seats are joined with ", "
            movieItemTag.distinctBy { it.ticketType }.indices.forEach { index ->
                val itemsSeats = movieItemTag.groupBy { it.ticketType }[movieItemTag.distinctBy { it.ticketType }[index].ticketType]
                // Starts empty so the first seat gets no leading ", ". The group for a distinct
                // ticket type always holds at least one entry.
                var seatsName = ""
                itemsSeats?.forEach {
                    seatsName = if (seatsName.isEmpty()) it.locationOrProductSize else "$seatsName, ${it.locationOrProductSize}"
                }
                when (index) {
                    0 -> bundle1.run { itemBundle(movieName, movieItemTag.distinctBy { it.ticketType }[index].itemId, cityName, cineName, movieItemTag.distinctBy { it.ticketType }[index], 0, seatsName) }
                    1 -> bundle2.run { itemBundle(movieName, movieItemTag.distinctBy { it.ticketType }[0].itemId, cityName, cineName, movieItemTag.distinctBy { it.ticketType }[index], 1, seatsName) }
                    2 -> bundle3.run { itemBundle(movieName, movieItemTag.distinctBy { it.ticketType }[0].itemId, cityName, cineName, movieItemTag.distinctBy { it.ticketType }[index], 2, seatsName) }
                    3 -> bundle4.run { itemBundle(movieName, movieItemTag.distinctBy { it.ticketType }[0].itemId, cityName, cineName, movieItemTag.distinctBy { it.ticketType }[index], 3, seatsName) }
                    4 -> bundle5.run { itemBundle(movieName, movieItemTag.distinctBy { it.ticketType }[0].itemId, cityName, cineName, movieItemTag.distinctBy { it.ticketType }[index], 4, seatsName) }
                    5 -> bundle6.run { itemBundle(movieName, movieItemTag.distinctBy { it.ticketType }[0].itemId, cityName, cineName, movieItemTag.distinctBy { it.ticketType }[index], 5, seatsName) }
                    6 -> bundle7.run { itemBundle(movieName, movieItemTag.distinctBy { it.ticketType }[0].itemId, cityName, cineName, movieItemTag.distinctBy { it.ticketType }[index], 6, seatsName) }
                    7 -> bundle8.run { itemBundle(movieName, movieItemTag.distinctBy { it.ticketType }[0].itemId, cityName, cineName, movieItemTag.distinctBy { it.ticketType }[index], 7, seatsName) }
                }
            }

            val bundle2_1 = initializeBundle()
            val bundle2_2 = initializeBundle()
            val bundle2_3 = initializeBundle()
            val bundle2_4 = initializeBundle()
            val bundle2_5 = initializeBundle()
            val bundle2_6 = initializeBundle()
            val bundle2_7 = initializeBundle()
            val bundle2_8 = initializeBundle()

            //snak Bar
            snackItemTag.indices.forEach { qtde ->
                when (qtde) {
                    0 -> bundle2_1.run {
                        itemBundle(
                            snackItemTag[0].itemName,
                            snackItemTag[0].itemId,
                            cityName,
                            cineName,
                            snackItemTag[0],
                            0,
                            ""
                        )
                    }
                    1 -> bundle2_2.run {
                        itemBundle(
                            snackItemTag[1].itemName,
                            snackItemTag[1].itemId,
                            cityName,
                            cineName,
                            snackItemTag[1],
                            1,
                            ""
                        )
                    }
                    2 -> bundle2_3.run {
                        itemBundle(
                            snackItemTag[2].itemName,
                            snackItemTag[2].itemId,
                            cityName,
                            cineName,
                            snackItemTag[2],
                            2,
                            ""
                        )
                    }
                    3 -> bundle2_4.run {
                        itemBundle(
                            snackItemTag[3].itemName,
                            snackItemTag[3].itemId,
                            cityName,
                            cineName,
                            snackItemTag[3],
                            3,
                            ""
                        )
                    }
                    4 -> bundle2_5.run {
                        itemBundle(
                            snackItemTag[4].itemName,
                            snackItemTag[4].itemId,
                            cityName,
                            cineName,
                            snackItemTag[4],
                            4,
                            ""
                        )
                    }
                    5 -> bundle2_6.run {
                        itemBundle(
                            snackItemTag[5].itemName,
                            snackItemTag[5].itemId,
                            cityName,
                            cineName,
                            snackItemTag[5],
                            5,
                            ""
                        )
                    }
                    6 -> bundle2_7.run {
                        itemBundle(
                            snackItemTag[6].itemName,
                            snackItemTag[6].itemId,
                            cityName,
                            cineName,
                            snackItemTag[6],
                            6,
                            ""
                        )
                    }
                    7 -> bundle2_8.run {
                        itemBundle(
                            snackItemTag[7].itemName,
                            snackItemTag[7].itemId,
                            cityName,
                            cineName,
                            snackItemTag[7],
                            7,
                            ""
                        )
                    }
                }
            }

            /*********Bundle Main */
            bundleMain.run {
                putString("currency", currency)
                putDouble("value", value)
                // The *_id keys receive names, as in the success event. Keep both events
                // consistent so they can be joined.
                putString("city_id", cityName)
                putString("theater_id", cineName)
                putString("user_id", userId)
                putString("user_id_method", userIdMethod)
                putString("user_id_anonymous", userIdAnonymous)
                putString("movie_name", movieName)
                putString("movie_id", movieId)
                // Booleans are sent as the strings "YES" and "NO", matching the success event.
                putString("snackbar", if (hasSnack) "YES" else "NO")
                putString("logged_in", if (isLogged) "YES" else "NO")
                putString("coupon", promoOrCoupon)
                putString("club_name", clubName)
                putString("payment_type", paymentType)
                // This key is upper case, unlike every other key here. Firebase parameter names
                // are case-sensitive, so reports must query "ORDER_STATE" exactly.
                putString("ORDER_STATE", orderState)
            }

            // Event name "purchase_error". Renaming it separates new data from earlier error
            // reports.
            firebaseAnalytics.logEvent("purchase_error", bundleMain)
        }
    }
}

package com.weltanix.analytics.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.Completable

// Builds the analytics events for password recovery, its confirmation and the add-payment-info event,
// which assembles item bundles for movie and snack tickets.
//
// Members used here but declared elsewhere in the class:
//   fun initializeBundle(): Bundle
//   fun itemBundle(movieName: String, movieId: String, cityName: String, cineName: String, movieItemTag: MovieItemTag, index: Long, seatsName: String): Bundle
//   class MovieItemTag : Parcelable
class FirebaseAnalyticsRecorder(private val firebaseAnalytics: FirebaseAnalytics) {

    companion object {
        private const val EVENT_PWD_RECOVERY = "pwd_recovery"
        private const val EVENT_PWD_RECOVERY_CONFIRMATION = "pwd_recovery_confirmation"
        private const val EVENT_ADD_PAYMENT_INFO = "add_payment_info"

        private const val PARAM_CURRENCY = "currency"
        private const val PARAM_VALUE = "value"
        private const val PARAM_CITY_ID = "city_id"
        private const val PARAM_THEATER_ID = "theater_id"
        private const val PARAM_USER_ID = "user_id"
        private const val PARAM_USER_ID_METHOD = "user_id_method"
        private const val PARAM_USER_ID_ANONYMOUS = "user_id_anonymous"
        private const val PARAM_MOVIE_NAME = "movie_name"
        private const val PARAM_MOVIE_ID = "movie_id"
        private const val PARAM_SNACKBAR = "snackbar"
        private const val PARAM_LOGGED_IN = "logged_in"
        private const val PARAM_COUPON = "coupon"
        private const val PARAM_CLUB_NAME = "club_name"
        private const val PARAM_PAYMENT_TYPE = "payment_type"
    }

    fun logPwdRecovery(
            cityName:String,
            userId: String,
            userIdMethod: String,
            userIdAnonymous: String) : Completable {
        // The event is logged only when the returned Completable is subscribed, once per
        // subscription.
        return Completable.fromAction {
            val bundle = Bundle()
            bundle.putString(PARAM_CITY_ID, cityName)
            bundle.putString(PARAM_USER_ID, userId)
            bundle.putString(PARAM_USER_ID_METHOD, userIdMethod)
            bundle.putString(PARAM_USER_ID_ANONYMOUS, userIdAnonymous)
            firebaseAnalytics.logEvent(EVENT_PWD_RECOVERY, bundle)
        }
    }

    /**
     * Sends the same four parameters as logPwdRecovery. Only the event name differs, so a key
     * added to one method has to be added to both to keep the two events comparable.
     */
    fun logPwdRecoveryConfirmation(
            cityName:String,
            userId: String,
            userIdMethod: String,
            userIdAnonymous: String) : Completable {
        return Completable.fromAction {
            val bundle = Bundle()
            bundle.putString(PARAM_CITY_ID, cityName)
            bundle.putString(PARAM_USER_ID, userId)
            bundle.putString(PARAM_USER_ID_METHOD, userIdMethod)
            bundle.putString(PARAM_USER_ID_ANONYMOUS, userIdAnonymous)
            firebaseAnalytics.logEvent(EVENT_PWD_RECOVERY_CONFIRMATION, bundle)
        }
    }

    /**
     * Sends one add_payment_info event with purchase-level parameters and a fixed array of 16 item
     * bundles. Movie tickets are grouped by ticketType, one item per type, and snacks are listed
     * one item each. Only the first eight of each kind are reported.
     */
    fun logAddPaymentInfo(
            currency: String,
            value:Double,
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
    ) : Completable {
        // Nothing is built or logged until the Completable is subscribed, and each subscription
        // logs the event again. A failure in the bundle assembly reaches the subscriber as an
        // error, and no event is sent.
        return Completable.fromAction {
            // Placeholders for the eight movie slots. A slot stays unchanged when fewer than eight
            // distinct ticket types are passed.
            var item0 = initializeBundle()
            var item1 = initializeBundle()
            var item2 = initializeBundle()
            var item3 = initializeBundle()
            var item4 = initializeBundle()
            var item5 = initializeBundle()
            var item6 = initializeBundle()
            var item7 = initializeBundle()

            // One item per distinct ticket type, listing all seats of that type
            val movieItemTagListFiltered = movieItemTag.distinctBy { it.ticketType }
            // An empty movieItemTag gives the empty range 1..0, so no movie item is filled. Ticket
            // types past the eighth still loop, but no branch matches them, so they are dropped.
            for (i in 1..movieItemTagListFiltered.size) {
                when (i) {
                    1 -> {
                        // The key comes from the same list, so this lookup always finds a group
                        // and tickets is never null here. Groups keep the input order of
                        // movieItemTag.
                        val tickets = movieItemTag.groupBy { it.ticketType }[movieItemTagListFiltered[0].ticketType]?.map { it.locationOrProductSize }
                        // Seats are joined with ", ". For example, seats A1, A2 and A3 of one type
                        // give "A1, A2, A3". A single seat gives just that seat, with no
                        // separator.
                        var seatsName = ""
                        tickets?.forEach {seat ->
                            seatsName = if (seatsName.isEmpty()) seat else "$seatsName, $seat"
                        }
                        // The item index matches the slot position, from 0 to 7. Slot order
                        // follows the order in which each ticket type first appears, because
                        // distinctBy keeps the first element of each type.
                        item0 = itemBundle(movieName, movieItemTagListFiltered[0].itemId, cityName, cineName, movieItemTagListFiltered[0], 0, seatsName)
                    }
                    2 -> {
                        val tickets = movieItemTag.groupBy { it.ticketType }[movieItemTagListFiltered[1].ticketType]?.map { it.locationOrProductSize }
                        var seatsName = ""
                        tickets?.forEach {seat ->
                            seatsName = if (seatsName.isEmpty()) seat else "$seatsName, $seat"
                        }
                        item1 = itemBundle(movieName, movieItemTagListFiltered[0].itemId, cityName, cineName, movieItemTagListFiltered[1], 1, seatsName)
                    }
                    3 -> {
                        val tickets = movieItemTag.groupBy { it.ticketType }[movieItemTagListFiltered[2].ticketType]?.map { it.locationOrProductSize }
                        var seatsName = ""
                        tickets?.forEach {seat ->
                            seatsName = if (seatsName.isEmpty()) seat else "$seatsName, $seat"
                        }
                        item2 = itemBundle(movieName, movieItemTagListFiltered[0].itemId, cityName, cineName, movieItemTagListFiltered[2], 2, seatsName)
                    }
                    4 -> {
                        val tickets = movieItemTag.groupBy { it.ticketType }[movieItemTagListFiltered[3].ticketType]?.map { it.locationOrProductSize }
                        var seatsName = ""
                        tickets?.forEach {seat ->
                            seatsName = if (seatsName.isEmpty()) seat else "$seatsName, $seat"
                        }
                        item3 = itemBundle(movieName, movieItemTagListFiltered[0].itemId, cityName, cineName, movieItemTagListFiltered[3], 3, seatsName)
                    }
                    5 -> {
                        val tickets = movieItemTag.groupBy { it.ticketType }[movieItemTagListFiltered[4].ticketType]?.map { it.locationOrProductSize }
                        var seatsName = ""
                        tickets?.forEach {seat ->
                            seatsName = if (seatsName.isEmpty()) seat else "$seatsName, $seat"
                        }
                        item4 = itemBundle(movieName, movieItemTagListFiltered[0].itemId, cityName, cineName, movieItemTagListFiltered[4], 4, seatsName)
                    }
                    6 -> {
                        val tickets = movieItemTag.groupBy { it.ticketType }[movieItemTagListFiltered[5].ticketType]?.map { it.locationOrProductSize }
                        var seatsName = ""
                        tickets?.forEach {seat ->
                            seatsName = if (seatsName.isEmpty()) seat else "$seatsName, $seat"
                        }
                        item5 = itemBundle(movieName, movieItemTagListFiltered[0].itemId, cityName, cineName, movieItemTagListFiltered[5], 5, seatsName)
                    }
                    7 -> {
                        val tickets = movieItemTag.groupBy { it.ticketType }[movieItemTagListFiltered[6].ticketType]?.map { it.locationOrProductSize }
                        var seatsName = ""
                        tickets?.forEach {seat ->
                            seatsName = if (seatsName.isEmpty()) seat else "$seatsName, $seat"
                        }
                        item6 = itemBundle(movieName, movieItemTagListFiltered[0].itemId, cityName, cineName, movieItemTagListFiltered[6], 6, seatsName)
                    }
                    8 -> {
                        val tickets = movieItemTag.groupBy { it.ticketType }[movieItemTagListFiltered[7].ticketType]?.map { it.locationOrProductSize }
                        var seatsName = ""
                        tickets?.forEach {seat ->
                            seatsName = if (seatsName.isEmpty()) seat else "$seatsName, $seat"
                        }
                        item7 = itemBundle(movieName, movieItemTagListFiltered[0].itemId, cityName, cineName, movieItemTagListFiltered[7], 7, seatsName)
                    }
                }
            }
            // Placeholders for the eight snack slots, which follow the movie slots in the ITEMS
            // array.
            var item8 = initializeBundle()
            var item9 = initializeBundle()
            var item10 = initializeBundle()
            var item11 = initializeBundle()
            var item12 = initializeBundle()
            var item13 = initializeBundle()
            var item14 = initializeBundle()
            var item15 = initializeBundle()
            // Each snack is its own item, with no grouping by type, unlike tickets. Snacks past
            // the eighth match no branch and are not logged. An empty list fills nothing.
            for (j in 1..snackItemTag.size) {
                when (j) {
                    1 -> {
                        // Snack indexes restart at 0 even though the bundle sits in slot 8. Snack
                        // items pass an empty seats string.
                        item8 = itemBundle(snackItemTag[0].itemName, snackItemTag[0].itemId, cityName, cineName, snackItemTag[0], 0, "")
                    }
                    2 -> {
                        item9 = itemBundle(snackItemTag[1].itemName, snackItemTag[1].itemId, cityName, cineName, snackItemTag[1], 1, "")
                    }
                    3 -> {
                        item10 = itemBundle(snackItemTag[2].itemName, snackItemTag[2].itemId, cityName, cineName, snackItemTag[2], 2, "")
                    }
                    4 -> {
                        item11 = itemBundle(snackItemTag[3].itemName, snackItemTag[3].itemId, cityName, cineName, snackItemTag[3], 3, "")
                    }
                    5 -> {
                        item12 = itemBundle(snackItemTag[4].itemName, snackItemTag[4].itemId, cityName, cineName, snackItemTag[4], 4, "")
                    }
                    6 -> {
                        item13 = itemBundle(snackItemTag[5].itemName, snackItemTag[5].itemId, cityName, cineName, snackItemTag[5], 5, "")
                    }
                    7 -> {
                        item14 = itemBundle(snackItemTag[6].itemName, snackItemTag[6].itemId, cityName, cineName, snackItemTag[6], 6, "")
                    }
                    8 -> {
                        item15 = itemBundle(snackItemTag[7].itemName, snackItemTag[7].itemId, cityName, cineName, snackItemTag[7], 7, "")
                    }
                }
            }
            val bundle = Bundle()
            bundle.putString(PARAM_CURRENCY, currency)
            bundle.putDouble(PARAM_VALUE, value)
            bundle.putString(PARAM_CITY_ID, cityName)
            bundle.putString(PARAM_THEATER_ID, cineName)
            bundle.putString(PARAM_USER_ID, userId)
            bundle.putString(PARAM_USER_ID_METHOD, userIdMethod)
            bundle.putString(PARAM_USER_ID_ANONYMOUS, userIdAnonymous)
            bundle.putString(PARAM_MOVIE_NAME, movieName)
            bundle.putString(PARAM_MOVIE_ID, movieId)
            // The booleans are sent as the strings "YES" or "NO", not as Bundle booleans.
            bundle.putString(PARAM_SNACKBAR, if (hasSnack) "YES" else "NO")
            bundle.putString(PARAM_LOGGED_IN, if (isLogged) "YES" else "NO")
            bundle.putString(PARAM_COUPON, promoOrCoupon)
            bundle.putString(PARAM_CLUB_NAME, clubName)
            bundle.putString(PARAM_PAYMENT_TYPE, paymentType)
            // ITEMS always holds exactly 16 bundles. Slots 0 to 7 are movie ticket types and slots
            // 8 to 15 are snacks. Any slot not filled below keeps its initializeBundle() value.
            bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(item0, item1, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11, item12, item13, item14, item15))
            firebaseAnalytics.logEvent(EVENT_ADD_PAYMENT_INFO, bundle)
        }
    }
}

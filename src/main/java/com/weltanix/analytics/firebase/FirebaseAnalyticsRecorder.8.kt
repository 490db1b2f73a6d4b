package com.weltanix.analytics.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.Completable

/**
 * Builds Firebase Analytics events for a refund and for a purchase error. Each event carries up to
 * eight ticket-type items followed by up to eight snack items.
 */
class FirebaseAnalyticsRecorder(
    private val firebaseAnalytics: FirebaseAnalytics
) {

    /**
     * Nothing is logged until the returned Completable is subscribed. Any exception thrown while
     * the bundle is built reaches the subscriber as onError, not the caller.
     */
    fun logRefund(
        currency : String,
        value : Double,
        transactionId : String,
        fee : Double,
        cityName : String,
        cineName : String,
        userId : String,
        userIdMethod : String,
        userIdAnonymous : String,
        movieName : String,
        movieId : String,
        hasSnack : Boolean,
        isLogged : Boolean,
        promoOrCoupon : String,
        clubName : String,
        paymentType : String,
        movieItemTag : List<MovieItemTag>,
        snackItemTag: List<MovieItemTag>
    ) : Completable = Completable.fromAction {
        // There are eight fixed slots. A slot not filled below keeps the bundle from
        // initializeBundle() and is still sent in the items array.
        var ticketBundle01 : Bundle = initializeBundle()
        var ticketBundle02 : Bundle = initializeBundle()
        var ticketBundle03 : Bundle = initializeBundle()
        var ticketBundle04 : Bundle = initializeBundle()
        var ticketBundle05 : Bundle = initializeBundle()
        var ticketBundle06 : Bundle = initializeBundle()
        var ticketBundle07 : Bundle = initializeBundle()
        var ticketBundle08 : Bundle = initializeBundle()

        // Mapeando a lista para consolidar os tickets
        val newMovieItem : Map<String, List<MovieItemTag>> =
            movieItemTag.groupBy { it.ticketType } // Sem Duplicidade
        // Transformando Map em List e validando tamanho para evitar preencher Bundle desnecessário
        val newMovieItemSize = newMovieItem.entries.toList().size

        // Os assentos de um mesmo tipo de ingresso são unidos por ", "
        for (i in 1..newMovieItemSize) {
            // groupBy keeps keys in the order they first appear, so slot 1 holds the ticket type
            // seen first in movieItemTag. The when has no else, so types past the eighth are
            // dropped. An empty list gives the empty range 1..0, and every slot keeps its initial
            // bundle.
            when (i) {

                // A group made by groupBy always holds at least one tag, so value[0] cannot go out
                // of range. The seats of one type become one string: tags with "A1", "A2" and "A3"
                // give "A1, A2, A3". The Long argument runs 0L to 7L with the slot position.
                1 -> ticketBundle01 = itemBundle(
                    movieName, newMovieItem.entries.toList()[0].value[0].itemId, cityName, cineName, newMovieItem.entries.toList()[0].value[0], 0L,
                    newMovieItem.entries.toList()[0].value
                        .fold("") { seats, tag -> if (seats.isEmpty()) tag.locationOrProductSize else "$seats, ${tag.locationOrProductSize}" })

                2 -> ticketBundle02 = itemBundle(
                    movieName, newMovieItem.entries.toList()[0].value[0].itemId, cityName, cineName, newMovieItem.entries.toList()[1].value[0], 1L,
                    newMovieItem.entries.toList()[1].value
                        .fold("") { seats, tag -> if (seats.isEmpty()) tag.locationOrProductSize else "$seats, ${tag.locationOrProductSize}" })

                3 -> ticketBundle03 = itemBundle(
                    movieName, newMovieItem.entries.toList()[0].value[0].itemId, cityName, cineName, newMovieItem.entries.toList()[2].value[0], 2L,
                    newMovieItem.entries.toList()[2].value
                        .fold("") { seats, tag -> if (seats.isEmpty()) tag.locationOrProductSize else "$seats, ${tag.locationOrProductSize}" })

                4 -> ticketBundle04 = itemBundle(
                    movieName, newMovieItem.entries.toList()[0].value[0].itemId, cityName, cineName, newMovieItem.entries.toList()[3].value[0], 3L,
                    newMovieItem.entries.toList()[3].value
                        .fold("") { seats, tag -> if (seats.isEmpty()) tag.locationOrProductSize else "$seats, ${tag.locationOrProductSize}" })

                5 -> ticketBundle05 = itemBundle(
                    movieName, newMovieItem.entries.toList()[0].value[0].itemId, cityName, cineName, newMovieItem.entries.toList()[4].value[0], 4L,
                    newMovieItem.entries.toList()[4].value
                        .fold("") { seats, tag -> if (seats.isEmpty()) tag.locationOrProductSize else "$seats, ${tag.locationOrProductSize}" })

                6 -> ticketBundle06 = itemBundle(
                    movieName, newMovieItem.entries.toList()[0].value[0].itemId, cityName, cineName, newMovieItem.entries.toList()[5].value[0], 5L,
                    newMovieItem.entries.toList()[5].value
                        .fold("") { seats, tag -> if (seats.isEmpty()) tag.locationOrProductSize else "$seats, ${tag.locationOrProductSize}" })

                7 -> ticketBundle07 = itemBundle(
                    movieName, newMovieItem.entries.toList()[0].value[0].itemId, cityName, cineName, newMovieItem.entries.toList()[6].value[0], 6L,
                    newMovieItem.entries.toList()[6].value
                        .fold("") { seats, tag -> if (seats.isEmpty()) tag.locationOrProductSize else "$seats, ${tag.locationOrProductSize}" })

                8 -> ticketBundle08 = itemBundle(
                    movieName, newMovieItem.entries.toList()[0].value[0].itemId, cityName, cineName, newMovieItem.entries.toList()[7].value[0], 7L,
                    newMovieItem.entries.toList()[7].value
                        .fold("") { seats, tag -> if (seats.isEmpty()) tag.locationOrProductSize else "$seats, ${tag.locationOrProductSize}" })
            }
        }

        // Snack slots work like the ticket slots, except that each snack tag takes its own slot
        // with no grouping. Two identical snacks fill two slots.
        var snackBundle01 : Bundle = initializeBundle()
        var snackBundle02 : Bundle = initializeBundle()
        var snackBundle03 : Bundle = initializeBundle()
        var snackBundle04 : Bundle = initializeBundle()
        var snackBundle05 : Bundle = initializeBundle()
        var snackBundle06 : Bundle = initializeBundle()
        var snackBundle07 : Bundle = initializeBundle()
        var snackBundle08 : Bundle = initializeBundle()

        val snackItemTagSize = snackItemTag.size

        // Only the first eight snacks are sent, since the when has no else. An empty list leaves
        // all eight slots as initialized. Snack positions restart at 0L and do not continue from
        // the ticket slots.
        for (j in 1..snackItemTagSize) {
            when (j) {
                // A snack uses its own itemName and itemId. It passes "" where a ticket passes its
                // joined seats.
                1 -> snackBundle01 = itemBundle(
                    snackItemTag[0].itemName, snackItemTag[0].itemId, cityName, cineName, snackItemTag[0], 0L, ""
                )
                2 -> snackBundle02 = itemBundle(
                    snackItemTag[1].itemName, snackItemTag[1].itemId, cityName, cineName, snackItemTag[1], 1L, ""
                )
                3 -> snackBundle03 = itemBundle(
                    snackItemTag[2].itemName, snackItemTag[2].itemId, cityName, cineName, snackItemTag[2], 2L, ""
                )
                4 -> snackBundle04 = itemBundle(
                    snackItemTag[3].itemName, snackItemTag[3].itemId, cityName, cineName, snackItemTag[3], 3L, ""
                )
                5 -> snackBundle05 = itemBundle(
                    snackItemTag[4].itemName, snackItemTag[4].itemId, cityName, cineName, snackItemTag[4], 4L, ""
                )
                6 -> snackBundle06 = itemBundle(
                    snackItemTag[5].itemName, snackItemTag[5].itemId, cityName, cineName, snackItemTag[5], 5L, ""
                )
                7 -> snackBundle07 = itemBundle(
                    snackItemTag[6].itemName, snackItemTag[6].itemId, cityName, cineName, snackItemTag[6], 6L, ""
                )
                8 -> snackBundle08 = itemBundle(
                    snackItemTag[7].itemName, snackItemTag[7].itemId, cityName, cineName, snackItemTag[7], 7L, ""
                )
            }
        }

        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.CURRENCY, currency)
            putDouble(FirebaseAnalytics.Param.VALUE, value)
            putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId)
            // The fee travels under the standard SHIPPING parameter.
            putDouble(FirebaseAnalytics.Param.SHIPPING, fee)
            putString("city_id", cityName)
            putString("theater_id", cineName)
            putString("user_id", userId)
            putString("user_id_method", userIdMethod)
            putString("user_id_anonymous", userIdAnonymous)
            putString("movie_name", movieName)
            putString("movie_id", movieId)
            // The booleans are sent as the strings "YES" and "NO", not as Bundle booleans.
            putString("snackbar", if (hasSnack) "YES" else "NO")
            putString("logged_in", if (isLogged) "YES" else "NO")
            putString(FirebaseAnalytics.Param.COUPON, promoOrCoupon)
            putString("club_name", clubName)
            putString(FirebaseAnalytics.Param.PAYMENT_TYPE, paymentType)
            // The array always has sixteen entries in a fixed order: the eight ticket slots first,
            // then the eight snack slots, filled or not.
            putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(
                ticketBundle01,
                ticketBundle02,
                ticketBundle03,
                ticketBundle04,
                ticketBundle05,
                ticketBundle06,
                ticketBundle07,
                ticketBundle08,
                snackBundle01,
                snackBundle02,
                snackBundle03,
                snackBundle04,
                snackBundle05,
                snackBundle06,
                snackBundle07,
                snackBundle08
            ))
        }
        // This is the standard REFUND event name from FirebaseAnalytics.Event.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.REFUND, bundle)
    }

    /**
     * Builds the items exactly as logRefund does. The event bundle differs by carrying
     * order_state.
     */
    fun logViewPurchaseError(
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
        orderState: String ,
        movieItemTag: List<MovieItemTag>,
        snackItemTag: List<MovieItemTag>
    ) : Completable = Completable.fromAction {
        // This uses the same eight-slot scheme as logRefund, and unfilled slots are still sent.
        var ticketBundle01 : Bundle = initializeBundle()
        var ticketBundle02 : Bundle = initializeBundle()
        var ticketBundle03 : Bundle = initializeBundle()
        var ticketBundle04 : Bundle = initializeBundle()
        var ticketBundle05 : Bundle = initializeBundle()
        var ticketBundle06 : Bundle = initializeBundle()
        var ticketBundle07 : Bundle = initializeBundle()
        var ticketBundle08 : Bundle = initializeBundle()

        // Mapeando a lista para consolidar os tickets
        val newMovieItem : Map<String, List<MovieItemTag>> =
            movieItemTag.groupBy { it.ticketType } // Sem Duplicidade
        val newMovieItemSize = newMovieItem.entries.toList().size

        // Os assentos de um mesmo tipo de ingresso são unidos por ", "
        for (i in 1..newMovieItemSize) {
            // Order follows the first appearance of each ticketType. Types past the eighth are
            // dropped, and an empty list leaves every slot as initialized.
            when (i) {

                // Every groupBy group is non-empty, so value[0] is always present. Seats of one
                // type are joined with ", ", as in logRefund.
                1 -> ticketBundle01 = itemBundle(
                    movieName, newMovieItem.entries.toList()[0].value[0].itemId, cityName, cineName, newMovieItem.entries.toList()[0].value[0], 0L,
                    newMovieItem.entries.toList()[0].value
                        .fold("") { seats, tag -> if (seats.isEmpty()) tag.locationOrProductSize else "$seats, ${tag.locationOrProductSize}" })

                2 -> ticketBundle02 = itemBundle(
                    movieName, newMovieItem.entries.toList()[0].value[0].itemId, cityName, cineName, newMovieItem.entries.toList()[1].value[0], 1L,
                    newMovieItem.entries.toList()[1].value
                        .fold("") { seats, tag -> if (seats.isEmpty()) tag.locationOrProductSize else "$seats, ${tag.locationOrProductSize}" })

                3 -> ticketBundle03 = itemBundle(
                    movieName, newMovieItem.entries.toList()[0].value[0].itemId, cityName, cineName, newMovieItem.entries.toList()[2].value[0], 2L,
                    newMovieItem.entries.toList()[2].value
                        .fold("") { seats, tag -> if (seats.isEmpty()) tag.locationOrProductSize else "$seats, ${tag.locationOrProductSize}" })

                4 -> ticketBundle04 = itemBundle(
                    movieName, newMovieItem.entries.toList()[0].value[0].itemId, cityName, cineName, newMovieItem.entries.toList()[3].value[0], 3L,
                    newMovieItem.entries.toList()[3].value
                        .fold("") { seats, tag -> if (seats.isEmpty()) tag.locationOrProductSize else "$seats, ${tag.locationOrProductSize}" })

                5 -> ticketBundle05 = itemBundle(
                    movieName, newMovieItem.entries.toList()[0].value[0].itemId, cityName, cineName, newMovieItem.entries.toList()[4].value[0], 4L,
                    newMovieItem.entries.toList()[4].value
                        .fold("") { seats, tag -> if (seats.isEmpty()) tag.locationOrProductSize else "$seats, ${tag.locationOrProductSize}" })

                6 -> ticketBundle06 = itemBundle(
                    movieName, newMovieItem.entries.toList()[0].value[0].itemId, cityName, cineName, newMovieItem.entries.toList()[5].value[0], 5L,
                    newMovieItem.entries.toList()[5].value
                        .fold("") { seats, tag -> if (seats.isEmpty()) tag.locationOrProductSize else "$seats, ${tag.locationOrProductSize}" })

                7 -> ticketBundle07 = itemBundle(
                    movieName, newMovieItem.entries.toList()[0].value[0].itemId, cityName, cineName, newMovieItem.entries.toList()[6].value[0], 6L,
                    newMovieItem.entries.toList()[6].value
                        .fold("") { seats, tag -> if (seats.isEmpty()) tag.locationOrProductSize else "$seats, ${tag.locationOrProductSize}" })

                8 -> ticketBundle08 = itemBundle(
                    movieName, newMovieItem.entries.toList()[0].value[0].itemId, cityName, cineName, newMovieItem.entries.toList()[7].value[0], 7L,
                    newMovieItem.entries.toList()[7].value
                        .fold("") { seats, tag -> if (seats.isEmpty()) tag.locationOrProductSize else "$seats, ${tag.locationOrProductSize}" })
            }
        }

        var snackBundle01 : Bundle = initializeBundle()
        var snackBundle02 : Bundle = initializeBundle()
        var snackBundle03 : Bundle = initializeBundle()
        var snackBundle04 : Bundle = initializeBundle()
        var snackBundle05 : Bundle = initializeBundle()
        var snackBundle06 : Bundle = initializeBundle()
        var snackBundle07 : Bundle = initializeBundle()
        var snackBundle08 : Bundle = initializeBundle()

        val snackItemTagSize = snackItemTag.size

        // Snacks past the eighth are dropped, and their positions restart at 0L.
        for (j in 1..snackItemTagSize) {
            when (j) {
                1 -> snackBundle01 = itemBundle(
                    snackItemTag[0].itemName, snackItemTag[0].itemId, cityName, cineName, snackItemTag[0], 0L, ""
                )
                2 -> snackBundle02 = itemBundle(
                    snackItemTag[1].itemName, snackItemTag[1].itemId, cityName, cineName, snackItemTag[1], 1L, ""
                )
                3 -> snackBundle03 = itemBundle(
                    snackItemTag[2].itemName, snackItemTag[2].itemId, cityName, cineName, snackItemTag[2], 2L, ""
                )
                4 -> snackBundle04 = itemBundle(
                    snackItemTag[3].itemName, snackItemTag[3].itemId, cityName, cineName, snackItemTag[3], 3L, ""
                )
                5 -> snackBundle05 = itemBundle(
                    snackItemTag[4].itemName, snackItemTag[4].itemId, cityName, cineName, snackItemTag[4], 4L, ""
                )
                6 -> snackBundle06 = itemBundle(
                    snackItemTag[5].itemName, snackItemTag[5].itemId, cityName, cineName, snackItemTag[5], 5L, ""
                )
                7 -> snackBundle07 = itemBundle(
                    snackItemTag[6].itemName, snackItemTag[6].itemId, cityName, cineName, snackItemTag[6], 6L, ""
                )
                8 -> snackBundle08 = itemBundle(
                    snackItemTag[7].itemName, snackItemTag[7].itemId, cityName, cineName, snackItemTag[7], 7L, ""
                )
            }
        }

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
            putString("snackbar", if (hasSnack) "YES" else "NO")
            putString("logged_in", if (isLogged) "YES" else "NO")
            putString(FirebaseAnalytics.Param.COUPON, promoOrCoupon)
            putString("club_name", clubName)
            putString(FirebaseAnalytics.Param.PAYMENT_TYPE, paymentType)
            putString("order_state", orderState)
            // There are sixteen entries in fixed order, ticket slots before snack slots, whether
            // filled or not.
            putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(
                ticketBundle01,
                ticketBundle02,
                ticketBundle03,
                ticketBundle04,
                ticketBundle05,
                ticketBundle06,
                ticketBundle07,
                ticketBundle08,
                snackBundle01,
                snackBundle02,
                snackBundle03,
                snackBundle04,
                snackBundle05,
                snackBundle06,
                snackBundle07,
                snackBundle08
            ))
        }
        // This is a custom event name, not one of the FirebaseAnalytics.Event constants.
        firebaseAnalytics.logEvent("view_purchase_error", bundle)
    }

}

package com.weltanix.analytics.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.Completable

/**
 * Sends checkout and cart events to Firebase Analytics. Each event carries one item bundle per
 * distinct ticket type and, for checkout, one per snack.
 */
class FirebaseAnalyticsRecorder(private val firebaseAnalytics: FirebaseAnalytics) {

    /**
     * Builds and logs BEGIN_CHECKOUT with the purchase-level fields plus up to eight ticket-type
     * items and eight snack items. The lists may be empty; their order decides which slot each
     * item fills.
     */
    fun logBeginCheckout(currency: String,
                         value: Double,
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
                         movieItemTag: List<MovieItemTag>,
                         snackItemTag: List<MovieItemTag>): Completable {
        // fromAction defers all work until subscription. Each subscription builds and logs a new
        // event, and an exception thrown while building the bundles reaches the subscriber as
        // onError.
        return Completable.fromAction {
            // Every slot starts from initializeBundle() and is reassigned only when its position
            // exists in the input. This keeps each of the sixteen ITEMS entries non-null.
            var productMovie: Bundle = initializeBundle()
            var productMovie2: Bundle = initializeBundle()
            var productMovie3: Bundle = initializeBundle()
            var productMovie4: Bundle = initializeBundle()
            var productMovie5: Bundle = initializeBundle()
            var productMovie6: Bundle = initializeBundle()
            var productMovie7: Bundle = initializeBundle()
            var productMovie8: Bundle = initializeBundle()
            var productSnack: Bundle = initializeBundle()
            var productSnack2: Bundle = initializeBundle()
            var productSnack3: Bundle = initializeBundle()
            var productSnack4: Bundle = initializeBundle()
            var productSnack5: Bundle = initializeBundle()
            var productSnack6: Bundle = initializeBundle()
            var productSnack7: Bundle = initializeBundle()
            var productSnack8: Bundle = initializeBundle()

            // One item per ticket type (at most eight), carrying that type's seats joined by ", "
            val distinctList = movieItemTag.distinctBy { it.ticketType }

            // The range 1..size runs nothing for an empty list, so every movie slot keeps its
            // initial bundle. Ticket types past the eighth match no branch and are not sent.
            for (i in 1..distinctList.size) {
                when {
                    i == 1 -> {
                        var seatLocationArray = ""
                        // getValue cannot miss here because the key comes from distinctList, which
                        // was built from the same movieItemTag list.
                        movieItemTag
                                .groupBy { it.ticketType }
                                .getValue(distinctList[0].ticketType)
                                .map {
                                    // This joins seats in list order. For example, tags A1
                                    // (adult), A2 (child), A3 (adult) give distinctList [adult,
                                    // child], so the adult seats are "A1, A3" and the child seat
                                    // is "A2". The value returned by map is discarded; only this
                                    // assignment matters.
                                    seatLocationArray = if (seatLocationArray.isEmpty()) it.locationOrProductSize else "$seatLocationArray, ${it.locationOrProductSize}"
                                }

                        // The position passed to itemBundle is the slot number minus one, 0 to 7,
                        // matching the index into distinctList.
                        productMovie = itemBundle(movieName, distinctList[0].itemId, cityName, cineName, distinctList[0], 0,
                                seatLocationArray)
                    }
                    i == 2 -> {
                        var seatLocationArray = ""

                        movieItemTag
                                .groupBy { it.ticketType }
                                .getValue(distinctList[1].ticketType)
                                .map {
                                    seatLocationArray = if (seatLocationArray.isEmpty()) it.locationOrProductSize else "$seatLocationArray, ${it.locationOrProductSize}"
                                }

                        productMovie2 = itemBundle(movieName, distinctList[0].itemId, cityName, cineName, distinctList[1], 1,
                                seatLocationArray)
                    }
                    i == 3 -> {
                        var seatLocationArray = ""

                        movieItemTag
                                .groupBy { it.ticketType }
                                .getValue(distinctList[2].ticketType)
                                .map {
                                    seatLocationArray = if (seatLocationArray.isEmpty()) it.locationOrProductSize else "$seatLocationArray, ${it.locationOrProductSize}"
                                }

                        productMovie3 = itemBundle(movieName, distinctList[0].itemId, cityName, cineName, distinctList[2], 2,
                                seatLocationArray)
                    }
                    i == 4 -> {
                        var seatLocationArray = ""
                        movieItemTag
                                .groupBy { it.ticketType }
                                .getValue(distinctList[3].ticketType)
                                .map {
                                    seatLocationArray = if (seatLocationArray.isEmpty()) it.locationOrProductSize else "$seatLocationArray, ${it.locationOrProductSize}"
                                }

                        productMovie4 = itemBundle(movieName, distinctList[0].itemId, cityName, cineName, distinctList[3], 3,
                                seatLocationArray)
                    }
                    i == 5 -> {
                        var seatLocationArray = ""

                        movieItemTag
                                .groupBy { it.ticketType }
                                .getValue(distinctList[4].ticketType)
                                .map {
                                    seatLocationArray = if (seatLocationArray.isEmpty()) it.locationOrProductSize else "$seatLocationArray, ${it.locationOrProductSize}"
                                }

                        productMovie5 = itemBundle(movieName, distinctList[0].itemId, cityName, cineName, distinctList[4], 4,
                                seatLocationArray)
                    }
                    i == 6 -> {
                        var seatLocationArray = ""
                        movieItemTag
                                .groupBy { it.ticketType }
                                .getValue(distinctList[5].ticketType)
                                .map {
                                    seatLocationArray = if (seatLocationArray.isEmpty()) it.locationOrProductSize else "$seatLocationArray, ${it.locationOrProductSize}"
                                }

                        productMovie6 = itemBundle(movieName, distinctList[0].itemId, cityName, cineName, distinctList[5], 5,
                                seatLocationArray)
                    }
                    i == 7 -> {
                        var seatLocationArray = ""

                        movieItemTag
                                .groupBy { it.ticketType }
                                .getValue(distinctList[6].ticketType)
                                .map {
                                    seatLocationArray = if (seatLocationArray.isEmpty()) it.locationOrProductSize else "$seatLocationArray, ${it.locationOrProductSize}"
                                }

                        productMovie7 = itemBundle(movieName, distinctList[0].itemId, cityName, cineName, distinctList[6], 6,
                                seatLocationArray)
                    }
                    i == 8 -> {
                        var seatLocationArray = ""

                        movieItemTag
                                .groupBy { it.ticketType }
                                .getValue(distinctList[7].ticketType)
                                .map {
                                    seatLocationArray = if (seatLocationArray.isEmpty()) it.locationOrProductSize else "$seatLocationArray, ${it.locationOrProductSize}"
                                }

                        productMovie8 = itemBundle(movieName, distinctList[0].itemId, cityName, cineName, distinctList[7], 7,
                                seatLocationArray)
                    }
                }
            }

            // Snacks are not grouped. Each list entry becomes its own item, named after itself and
            // with an empty location. Only the first eight entries are sent, and an empty list
            // leaves all snack slots unfilled.
            for (i in 1..snackItemTag.size) {
                when {
                    i == 1 -> {
                        // Snack positions restart at 0 and are separate from the movie positions,
                        // so position 0 can occur once in each half of ITEMS.
                        productSnack = itemBundle(snackItemTag[0].itemName, snackItemTag[0].itemId, cityName, cineName, snackItemTag[0], 0,
                                "")
                    }
                    i == 2 -> {
                        productSnack2 = itemBundle(snackItemTag[1].itemName, snackItemTag[1].itemId, cityName, cineName, snackItemTag[1], 1,
                                "")
                    }
                    i == 3 -> {
                        productSnack3 = itemBundle(snackItemTag[2].itemName, snackItemTag[2].itemId, cityName, cineName, snackItemTag[2], 2,
                                "")
                    }
                    i == 4 -> {
                        productSnack4 = itemBundle(snackItemTag[3].itemName, snackItemTag[3].itemId, cityName, cineName, snackItemTag[3], 3,
                                "")
                    }
                    i == 5 -> {
                        productSnack5 = itemBundle(snackItemTag[4].itemName, snackItemTag[4].itemId, cityName, cineName, snackItemTag[4], 4,
                                "")
                    }
                    i == 6 -> {
                        productSnack6 = itemBundle(snackItemTag[5].itemName, snackItemTag[5].itemId, cityName, cineName, snackItemTag[5], 5,
                                "")
                    }
                    i == 7 -> {
                        productSnack7 = itemBundle(snackItemTag[6].itemName, snackItemTag[6].itemId, cityName, cineName, snackItemTag[6], 6,
                                "")
                    }
                    i == 8 -> {
                        productSnack8 = itemBundle(snackItemTag[7].itemName, snackItemTag[7].itemId, cityName, cineName, snackItemTag[7], 7,
                                "")
                    }
                }
            }
            // Purchase-level fields go straight from the parameters into the event, and custom
            // keys sit alongside the standard Firebase parameter names.
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, value)
            bundle.putString("city_id", cityName)
            bundle.putString("theater_id", cineName)
            bundle.putString("user_id", userId)
            bundle.putString("user_id_method", userIdMethod)
            bundle.putString("user_id_anonymous", userIdAnonymous)
            bundle.putString("movie_name", movieName)
            bundle.putString("movie_id", movieId)
            // hasSnack comes from the caller, not from snackItemTag, so this flag and the snack
            // items are not checked against each other.
            bundle.putString("snackbar", if (hasSnack) "YES" else "NO")
            // Booleans are sent as the strings "YES" and "NO", not as numeric or boolean values.
            bundle.putString("logged_in", if (isLogged) "YES" else "NO")
            bundle.putString(FirebaseAnalytics.Param.COUPON, promoOrCoupon)
            bundle.putString("club_name", clubName)
            // ITEMS always holds sixteen bundles: eight movie slots, then eight snack slots, in
            // fixed positions. Slots not filled above still carry the bundle from
            // initializeBundle(), so the array length never depends on how many items were bought.
            bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(
                    productMovie, productMovie2, productMovie3,
                    productMovie4, productMovie5, productMovie6,
                    productMovie7, productMovie8,

                    productSnack, productSnack2, productSnack3,
                    productSnack4, productSnack5, productSnack6,
                    productSnack7, productSnack8
            ))

            // The event is logged only after every slot has been built. An exception in any branch
            // above means nothing is logged for this call.
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle)
        }
    }

    /**
     * Same as logBeginCheckout without snacks. Logs ADD_TO_CART with up to eight ticket-type
     * items.
     */
    fun logAddCart(currency: String,
                   value: Double,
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
                   movieItemTag: List<MovieItemTag>): Completable {

        // Deferred like logBeginCheckout, so nothing is logged until the returned Completable is
        // subscribed to.
        return Completable.fromAction {

            // ITEMS for this event always has exactly eight entries. Unused slots keep their
            // initializeBundle() value.
            var productMovie: Bundle = initializeBundle()
            var productMovie2: Bundle = initializeBundle()
            var productMovie3: Bundle = initializeBundle()
            var productMovie4: Bundle = initializeBundle()
            var productMovie5: Bundle = initializeBundle()
            var productMovie6: Bundle = initializeBundle()
            var productMovie7: Bundle = initializeBundle()
            var productMovie8: Bundle = initializeBundle()

            // distinctBy keeps the first tag of each ticket type, so slot order follows the order
            // in which the types first appear in movieItemTag.
            val distinctList = movieItemTag.distinctBy { it.ticketType }

            // Empty input fills no slot. A ninth or later ticket type is silently dropped.
            for (i in 1..distinctList.size) {
                when {
                    i == 1 -> {
                        var seatLocationArray = ""
                        movieItemTag
                                .groupBy { it.ticketType }
                                .getValue(distinctList[0].ticketType)
                                .map {
                                    // Seats of one ticket type are joined with ", " in list order.
                                    // For example, A1, A3 and A5 give "A1, A3, A5".
                                    seatLocationArray = if (seatLocationArray.isEmpty()) it.locationOrProductSize else "$seatLocationArray, ${it.locationOrProductSize}"
                                }

                        productMovie = itemBundle(
                                movieName,
                                distinctList[0].itemId,
                                cityName,
                                cineName,
                                distinctList[0],
                                0,
                                seatLocationArray
                        )
                    }
                    i == 2 -> {
                        var seatLocationArray = ""

                        movieItemTag
                                .groupBy { it.ticketType }
                                .getValue(distinctList[1].ticketType)
                                .map {
                                    seatLocationArray = if (seatLocationArray.isEmpty()) it.locationOrProductSize else "$seatLocationArray, ${it.locationOrProductSize}"
                                }

                        productMovie2 = itemBundle(
                                movieName,
                                distinctList[0].itemId,
                                cityName,
                                cineName,
                                distinctList[1],
                                1,
                                seatLocationArray
                        )
                    }
                    i == 3 -> {
                        var seatLocationArray = ""

                        movieItemTag
                                .groupBy { it.ticketType }
                                .getValue(distinctList[2].ticketType)
                                .map {
                                    seatLocationArray = if (seatLocationArray.isEmpty()) it.locationOrProductSize else "$seatLocationArray, ${it.locationOrProductSize}"
                                }

                        productMovie3 = itemBundle(
                                movieName,
                                distinctList[0].itemId, cityName, cineName,
                                distinctList[2],
                                2,
                                seatLocationArray
                        )
                    }
                    i == 4 -> {
                        var seatLocationArray = ""
                        movieItemTag
                                .groupBy { it.ticketType }
                                .getValue(distinctList[3].ticketType)
                                .map {
                                    seatLocationArray = if (seatLocationArray.isEmpty()) it.locationOrProductSize else "$seatLocationArray, ${it.locationOrProductSize}"
                                }

                        productMovie4 = itemBundle(
                                movieName,
                                distinctList[0].itemId,
                                cityName, cineName,
                                distinctList[3],
                                3,
                                seatLocationArray
                        )
                    }
                    i == 5 -> {
                        var seatLocationArray = ""

                        movieItemTag
                                .groupBy { it.ticketType }
                                .getValue(distinctList[4].ticketType)
                                .map {
                                    seatLocationArray = if (seatLocationArray.isEmpty()) it.locationOrProductSize else "$seatLocationArray, ${it.locationOrProductSize}"
                                }

                        productMovie5 = itemBundle(
                                movieName,
                                distinctList[0].itemId,
                                cityName,
                                cineName,
                                distinctList[4],
                                4,
                                seatLocationArray
                        )
                    }
                    i == 6 -> {
                        var seatLocationArray = ""
                        movieItemTag
                                .groupBy { it.ticketType }
                                .getValue(distinctList[5].ticketType)
                                .map {
                                    seatLocationArray = if (seatLocationArray.isEmpty()) it.locationOrProductSize else "$seatLocationArray, ${it.locationOrProductSize}"
                                }

                        productMovie6 = itemBundle(
                                movieName,
                                distinctList[0].itemId,
                                cityName,
                                cineName,
                                distinctList[5],
                                5,
                                seatLocationArray
                        )
                    }
                    i == 7 -> {
                        var seatLocationArray = ""

                        movieItemTag
                                .groupBy { it.ticketType }
                                .getValue(distinctList[6].ticketType)
                                .map {
                                    seatLocationArray = if (seatLocationArray.isEmpty()) it.locationOrProductSize else "$seatLocationArray, ${it.locationOrProductSize}"
                                }

                        productMovie7 = itemBundle(
                                movieName,
                                distinctList[0].itemId,
                                cityName,
                                cineName,
                                distinctList[6],
                                6,
                                seatLocationArray
                        )
                    }
                    i == 8 -> {
                        var seatLocationArray = ""

                        movieItemTag
                                .groupBy { it.ticketType }
                                .getValue(distinctList[7].ticketType)
                                .map {
                                    seatLocationArray = if (seatLocationArray.isEmpty()) it.locationOrProductSize else "$seatLocationArray, ${it.locationOrProductSize}"
                                }

                        productMovie8 = itemBundle(
                                movieName,
                                distinctList[0].itemId,
                                cityName,
                                cineName,
                                distinctList[7],
                                7,
                                seatLocationArray
                        )
                    }
                }
            }

            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, value)
            bundle.putString("city_id", cityName)
            bundle.putString("theater_id", cineName)
            bundle.putString("user_id", userId)
            bundle.putString("user_id_method", userIdMethod)
            bundle.putString("user_id_anonymous", userIdAnonymous)
            bundle.putString("movie_name", movieName)
            bundle.putString("movie_id", movieId)
            bundle.putString("snackbar", if (hasSnack) "YES" else "NO")
            bundle.putString("logged_in", if (isLogged) "YES" else "NO")
            bundle.putString(FirebaseAnalytics.Param.COUPON, promoOrCoupon)
            bundle.putString("club_name", clubName)
            // Only movie slots are sent here, in distinctList order, with positions 0 to 7.
            bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(
                    productMovie, productMovie2, productMovie3,
                    productMovie4, productMovie5, productMovie6,
                    productMovie7, productMovie8
            ))

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)
        }
    }
}

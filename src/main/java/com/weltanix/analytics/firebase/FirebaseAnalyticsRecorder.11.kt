package com.weltanix.analytics.firebase

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.Completable

// Builds the item bundles for movies and snacks and logs the view_cart event.
class FirebaseAnalyticsRecorder(
    context: Context
) {

    /**
     * FirebaseAnalytics.getInstance returns the one instance for the app process, so every
     * recorder logs through the same instance.
     */
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Maps one movie ticket group or one snack onto the item keys used in the view_cart items
     * array.
     */
    fun itemBundle(movieName: String,
                   movieId: String,
                   cityName: String,
                   cineName: String,
                   movieItemTag: MovieItemTag,
                   index: Long,
                   seatsName: String
    ): Bundle {
        val itemBundle = Bundle()
        itemBundle.putString("item_name", movieName)
        itemBundle.putString("item_id", movieId)
        itemBundle.putDouble("price", movieItemTag.ticketPrice)
        itemBundle.putString("item_brand", movieItemTag.distributor)
        itemBundle.putString("item_category", movieItemTag.beingPurchased)
        itemBundle.putString("item_category2", movieItemTag.productSubType)
        itemBundle.putString("item_category3", movieItemTag.sessionDate)
        itemBundle.putString("item_category4", movieItemTag.ticketType)
        itemBundle.putString("item_category5", movieItemTag.movieAreaName)
        itemBundle.putString("item_variant", seatsName)
        itemBundle.putString("item_list_name", movieItemTag.movieOrSnackCategorylistName)
        itemBundle.putString("item_list_id", movieItemTag.movieOrSnackCategorylistId)
        // Position within its own list: movie slots and snack slots each count from 0.
        itemBundle.putLong("index", index)
        itemBundle.putLong("quantity", movieItemTag.productQuantity)
        itemBundle.putString("moviegenre", movieItemTag.movieGenre)
        itemBundle.putString("city_id", cityName)
        itemBundle.putString("theater_id", cineName)
        // Joins the two names with " | ", e.g. "CityA" and "CineB" give "CityA | CineB".
        itemBundle.putString("location_id", cityName + " | " + cineName)
        // Sent as the strings "YES"/"NO", not as a boolean.
        itemBundle.putString("presale", if (movieItemTag.isPreSale) "YES" else "NO")
        itemBundle.putDouble("item_taxa", movieItemTag.feeValue)
        return itemBundle

    }

    fun logViewCart(currency: String,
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
                    snackItemTag: List<MovieItemTag>
    ): Completable {
        // Deferred: nothing is built or logged until subscription, and each subscription logs the
        // event again. An exception thrown inside reaches the subscriber through onError.
        return Completable.fromAction {

            // Slots 1–8 hold movie ticket types and slots 9–16 hold snacks. A slot with no
            // matching entry keeps the value from initializeBundle() and is still sent.
            var item1 = initializeBundle()
            var item2 = initializeBundle()
            var item3 = initializeBundle()
            var item4 = initializeBundle()
            var item5 = initializeBundle()
            var item6 = initializeBundle()
            var item7 = initializeBundle()
            var item8 = initializeBundle()
            // one item per distinct ticket type, with the seats of that type joined in item_variant
            val movieCateg = movieItemTag.distinctBy { it.ticketType }
            // distinctBy keeps the first tag of each ticket type in input order, so slot order
            // follows the first appearance of each type. Types beyond the eighth have no branch
            // and are dropped. An empty list gives the empty range 1..0, so no movie slot is
            // filled.
            for (i in 1..movieCateg.size) {
                when (i) {
                    1 -> {
                        // getValue cannot fail here because the key is taken from movieItemTag
                        // itself. The result lists the locationOrProductSize of every tag of that
                        // type, in input order, duplicates included.
                        val seatsList =
                            movieItemTag.groupBy { it.ticketType }.getValue(movieCateg[0].ticketType).map { it.locationOrProductSize }
                        var numberSeats: String = ""
                        // Joins with ", ", e.g. seats "A1", "A2", "A3" give "A1, A2, A3".
                        seatsList.forEach { numberSeat ->
                            numberSeats = if (numberSeats.isEmpty()) {
                                numberSeat
                            } else {
                                numberSeats.plus(", ").plus(numberSeat)
                            }
                        }
                        // All tag-derived fields (price, quantity, fee, etc.) come from the first
                        // tag of this type only, not from a total over the group. Only
                        // item_variant reflects the whole group.
                        item1 =
                            itemBundle(
                                movieName,
                                movieCateg[0].itemId,
                                cityName,
                                cineName,
                                movieCateg[0],
                                0,
                                numberSeats

                            )
                    }
                    // Slots 2–8 repeat slot 1's steps for the next distinct type, each with index
                    // one below its slot number.
                    2 -> {
                        val seatsList =
                            movieItemTag.groupBy { it.ticketType }.getValue(movieCateg[1].ticketType).map { it.locationOrProductSize }
                        var numberSeats: String = ""
                        seatsList.forEach { numberSeat ->
                            numberSeats = if (numberSeats.isEmpty()) {
                                numberSeat
                            } else {
                                numberSeats.plus(", ").plus(numberSeat)
                            }
                        }
                        item2 =
                                itemBundle(
                                    movieName,
                                    movieCateg[0].itemId,
                                    cityName,
                                    cineName,
                                    movieCateg[1],
                                    1,
                                    numberSeats)
                    }
                    3 -> {
                        val seatsList =
                            movieItemTag.groupBy { it.ticketType }.getValue(movieCateg[2].ticketType).map { it.locationOrProductSize }
                        var numberSeats: String = ""
                        seatsList.forEach { numberSeat ->
                            numberSeats = if (numberSeats.isEmpty()) {
                                numberSeat
                            } else {
                                numberSeats.plus(", ").plus(numberSeat)
                            }
                        }
                        item3 =
                                itemBundle(movieName,
                                    movieCateg[0].itemId,
                                    cityName,
                                    cineName,
                                    movieCateg[2],
                                    2,
                                    numberSeats
                                )

                    }
                    4 -> {
                        val seatsList =
                            movieItemTag.groupBy { it.ticketType }.getValue(movieCateg[3].ticketType).map { it.locationOrProductSize }
                        var numberSeats: String = ""
                        seatsList.forEach { numberSeat ->
                            numberSeats = if (numberSeats.isEmpty()) {
                                numberSeat
                            } else {
                                numberSeats.plus(", ").plus(numberSeat)
                            }
                        }
                        item4 =
                                itemBundle(movieName,
                                    movieCateg[0].itemId,
                                    cityName,
                                    cineName,
                                    movieCateg[3],
                                    3,
                                    numberSeats
                                )
                    }
                    5-> {
                        val seatsList =
                            movieItemTag.groupBy { it.ticketType }.getValue(movieCateg[4].ticketType).map { it.locationOrProductSize }
                        var numberSeats: String = ""
                        seatsList.forEach { numberSeat ->
                            numberSeats = if (numberSeats.isEmpty()) {
                                numberSeat
                            } else {
                                numberSeats.plus(", ").plus(numberSeat)
                            }
                        }
                        item5 =
                                itemBundle(movieName,
                                    movieCateg[0].itemId,
                                    cityName,
                                    cineName,
                                    movieCateg[4],
                                    4,
                                    numberSeats
                                )
                    }
                    6 -> {
                        val seatsList =
                            movieItemTag.groupBy { it.ticketType }.getValue(movieCateg[5].ticketType).map { it.locationOrProductSize }
                        var numberSeats: String = ""
                        seatsList.forEach { numberSeat ->
                            numberSeats = if (numberSeats.isEmpty()) {
                                numberSeat
                            } else {
                                numberSeats.plus(", ").plus(numberSeat)
                            }
                        }
                        item6 =
                                itemBundle(movieName,
                                    movieCateg[0].itemId,
                                    cityName,
                                    cineName,
                                    movieCateg[5],
                                    5,
                                    numberSeats
                                )}
                    7-> {
                        val seatsList =
                            movieItemTag.groupBy { it.ticketType }.getValue(movieCateg[6].ticketType).map { it.locationOrProductSize }
                        var numberSeats: String = ""
                        seatsList.forEach { numberSeat ->
                            numberSeats = if (numberSeats.isEmpty()) {
                                numberSeat
                            } else {
                                numberSeats.plus(", ").plus(numberSeat)
                            }
                        }
                        item7 =
                                itemBundle(movieName,
                                    movieCateg[0].itemId,
                                    cityName,
                                    cineName,
                                    movieCateg[6],
                                    6,
                                    numberSeats
                                )
                    }
                    8-> {
                        val seatsList =
                            movieItemTag.groupBy { it.ticketType }.getValue(movieCateg[7].ticketType).map { it.locationOrProductSize }
                        var numberSeats: String = ""
                        seatsList.forEach { numberSeat ->
                            numberSeats = if (numberSeats.isEmpty()) {
                                numberSeat
                            } else {
                                numberSeats.plus(", ").plus(numberSeat)
                            }
                        }
                        item8 =
                                itemBundle(movieName,
                                    movieCateg[0].itemId,
                                    cityName,
                                    cineName,
                                    movieCateg[7],
                                    7,
                                    numberSeats
                                )
                    }
                }
            }

            var item9 = initializeBundle()
            var item10 = initializeBundle()
            var item11 = initializeBundle()
            var item12 = initializeBundle()
            var item13 = initializeBundle()
            var item14 = initializeBundle()
            var item15 = initializeBundle()
            var item16 = initializeBundle()
            // Snacks are not grouped: each tag gets its own slot, in input order. Only the first
            // eight are used. An empty list leaves slots 9–16 at their initial value.
            for (i in 1..snackItemTag.size) {
                when (i) {
                    1 -> {
                        // item_name comes from the snack tag itself. item_variant is an empty
                        // string because snacks carry no seats.
                        item9 =
                            itemBundle(snackItemTag[0].itemName,
                                snackItemTag[0].itemId,
                                cityName,
                                cineName,
                                snackItemTag[0],
                                0,
                                "")
                    }
                    2 -> {
                        item10 =
                            itemBundle(snackItemTag[1].itemName,
                                snackItemTag[1].itemId,
                                cityName,
                                cineName,
                                snackItemTag[1],
                                1,
                                "")
                    }
                    3 -> {
                        item11 =
                            itemBundle(snackItemTag[2].itemName,
                                snackItemTag[2].itemId,
                                cityName,
                                cineName,
                                snackItemTag[2],
                                2,
                                "")
                    }
                    4 -> {
                        item12 =
                            itemBundle(snackItemTag[3].itemName,
                                snackItemTag[3].itemId,
                                cityName,
                                cineName,
                                snackItemTag[3],
                                3,
                                "")
                    }
                    5 -> {
                        item13 =
                            itemBundle(snackItemTag[4].itemName,
                                snackItemTag[4].itemId,
                                cityName,
                                cineName,
                                snackItemTag[4],
                                4,
                                "")
                    }
                    6 -> {
                        item14 =
                            itemBundle(snackItemTag[5].itemName,
                                snackItemTag[5].itemId,
                                cityName,
                                cineName,
                                snackItemTag[5],
                                5,
                                "")
                    }
                    7 -> {
                        item15 =
                            itemBundle(snackItemTag[6].itemName,
                                snackItemTag[6].itemId,
                                cityName,
                                cineName,
                                snackItemTag[6],
                                6,
                                "")
                    }
                    8 -> {
                        item16 =
                            itemBundle(snackItemTag[7].itemName,
                                snackItemTag[7].itemId,
                                cityName,
                                cineName,
                                snackItemTag[7],
                                7,
                                "")
                    }
                }
            }

            // Cart-level parameters. city_id and theater_id repeat the values already placed in
            // every item.
            val viewCartBundle = Bundle()
            viewCartBundle.putString("currency", currency)
            viewCartBundle.putDouble("value", value)
            viewCartBundle.putString("city_id", cityName)
            viewCartBundle.putString("theater_id", cineName)
            viewCartBundle.putString("user_id", userId)
            viewCartBundle.putString("user_id_method", userIdMethod)
            viewCartBundle.putString("user_id_anonymous", userIdAnonymous)
            viewCartBundle.putString("movie_name", movieName)
            viewCartBundle.putString("movie_id", movieId)
            // Taken from the hasSnack argument, not from whether snackItemTag is empty, so the two
            // can disagree.
            viewCartBundle.putString("snackbar", if (hasSnack) "YES" else "NO")
            viewCartBundle.putString("logged_in", if (isLogged) "YES" else "NO")
            viewCartBundle.putString("coupon", promoOrCoupon)
            viewCartBundle.putString("club_name", clubName)
            // The array always has 16 entries in fixed slot order, however many tickets or snacks
            // were passed.
            viewCartBundle.putParcelableArray("items",
                arrayOf(item1, item2, item3, item4, item5, item6, item7, item8, item9 ,item10,item11,item12,item13,item14, item15, item16 )
            )
            // Logged on whichever thread subscribes, since fromAction sets no scheduler.
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_CART, viewCartBundle)
        }
    }

}

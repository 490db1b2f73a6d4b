/*
 * Builds Firebase Analytics parameter bundles for a cinema app's purchase, movie-list, loyalty and
 * movie-view items, and logs the purchase event. The purchase path groups ticket tags by ticket
 * type and turns each group into one item bundle. It turns each snack tag into its own item
 * bundle, then packs sixteen item slots and the order-level fields into one bundle for a single
 * logEvent call. The other builder methods only return bundles for callers to log. They share
 * nothing except the injected FirebaseAnalytics instance, so no call order is needed.
 */
package com.weltanix.analytics.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

// Records analytics events through Firebase.
class FirebaseAnalyticsRecorder(private val firebaseAnalytics: FirebaseAnalytics) {

    /**
     * Logs a PURCHASE event with up to eight ticket items and up to eight snack items. Every
     * element of movieItemTag and snackItemTag is cast to MovieItemTag, so any other element type
     * throws ClassCastException before anything is logged. Ticket items are keyed by ticket type
     * and snack items by list position. Both get their Firebase index from their slot, counting
     * from 0.
     */
    private fun logViewPurchase(
        movieItemTag: List<Any>,
        movieName: String,
        cityName: String,
        cineName: String,
        snackItemTag: List<Any>,
        currency: String,
        value: Double,
        transactionId: String,
        shipping: Double,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        movieId: String,
        snackbar: Boolean,
        loggedIn: Boolean,
        promoOrCoupon: String,
        clubName: String,
        paymentType: String
    ) {
        // Eight ticket slots start as placeholder bundles whose only entry is an empty item name.
        // Slots not filled by the loop below still go into the items array, so the event always
        // carries sixteen item bundles.
        var itemDetail1 = initializeBundle()
        var itemDetail2 = initializeBundle()
        var itemDetail3 = initializeBundle()
        var itemDetail4 = initializeBundle()
        var itemDetail5 = initializeBundle()
        var itemDetail6 = initializeBundle()
        var itemDetail7 = initializeBundle()
        var itemDetail8 = initializeBundle()

        // One item per distinct ticket type, carrying the seats of all tickets of that type
        val movieListByTicketType = movieItemTag.distinctBy { (it as MovieItemTag).ticketType }

        // Runs once per distinct ticket type. Only the first eight types match a branch; a ninth
        // or later type falls through the when and gets no item bundle. An empty movieItemTag
        // skips the loop and leaves all eight placeholders.
        for (i in 1..movieListByTicketType.size){

                // The branches differ only in which distinct entry they read, the slot they fill
                // and the index they pass. Branch i handles movieListByTicketType[i - 1] and
                // passes index i - 1.
                when (i) {
                    1 -> {

                        // Collects every ticket sharing this ticket type. getValue cannot miss,
                        // because the key was taken from the same list. Example: tags [Adult/A1,
                        // Child/A2, Adult/A3] give distinct types [Adult, Child], so branch 1 gets
                        // [A1, A3].
                        val countQuantity = movieItemTag.groupBy { (it as MovieItemTag).ticketType }
                            .getValue((movieListByTicketType[0] as MovieItemTag).ticketType)

                        // Joins the locationOrProductSize of every ticket in the group with ", ",
                        // in list order. Continuing the example, branch 1 builds "A1, A3" and
                        // branch 2 builds "A2". The isEmpty check adds the separator only once the
                        // string already holds a value.
                        var locationTag = ""
                        countQuantity.onEach {
                            locationTag = if ((locationTag).isEmpty()) "${(it as MovieItemTag).locationOrProductSize}"
                            else "$locationTag, ${(it as MovieItemTag).locationOrProductSize}"
                        }

                        // The first ticket of the type supplies the category data and becomes the
                        // fifth argument, while the first distinct entry supplies the item id.
                        itemDetail1 = itemBundle(
                            movieName,
                            (movieListByTicketType[0] as MovieItemTag).itemId,
                            cityName,
                            cineName,
                            (movieListByTicketType[0] as MovieItemTag),
                            0,
                            locationTag
                        )
                    }
                    2 -> {

                        val countQuantity = movieItemTag.groupBy { (it as MovieItemTag).ticketType }
                            .getValue((movieListByTicketType[1] as MovieItemTag).ticketType)

                        var locationTag = ""
                        countQuantity.onEach {
                            locationTag = if ((locationTag).isEmpty()) "${(it as MovieItemTag).locationOrProductSize}"
                            else "$locationTag, ${(it as MovieItemTag).locationOrProductSize}"
                        }

                        // Same grouping as branch 1, for the second distinct ticket type, written
                        // into slot two with index 1.
                        itemDetail2 = itemBundle(
                            movieName,
                            (movieListByTicketType[0] as MovieItemTag).itemId,
                            cityName,
                            cineName,
                            (movieListByTicketType[1] as MovieItemTag),
                            1,
                            locationTag
                        )
                    }
                    3 -> {
                        val countQuantity = movieItemTag.groupBy { (it as MovieItemTag).ticketType }
                            .getValue((movieListByTicketType[2] as MovieItemTag).ticketType)

                        var locationTag = ""
                        countQuantity.onEach {
                            locationTag = if ((locationTag).isEmpty()) "${(it as MovieItemTag).locationOrProductSize}"
                            else "$locationTag, ${(it as MovieItemTag).locationOrProductSize}"
                        }

                        // Third distinct ticket type, written into slot three with index 2.
                        itemDetail3 = itemBundle(
                            movieName,
                            (movieListByTicketType[0] as MovieItemTag).itemId,
                            cityName,
                            cineName,
                            (movieListByTicketType[2] as MovieItemTag),
                            2,
                            locationTag
                        )
                    }
                    4 -> {
                        val countQuantity = movieItemTag.groupBy { (it as MovieItemTag).ticketType }
                            .getValue((movieListByTicketType[3] as MovieItemTag).ticketType)

                        var locationTag = ""
                        countQuantity.onEach {
                            locationTag = if ((locationTag).isEmpty()) "${(it as MovieItemTag).locationOrProductSize}"
                            else "$locationTag, ${(it as MovieItemTag).locationOrProductSize}"
                        }

                        // Fourth distinct ticket type, written into slot four with index 3.
                        itemDetail4 = itemBundle(
                            movieName,
                            (movieListByTicketType[0] as MovieItemTag).itemId,
                            cityName,
                            cineName,
                            (movieListByTicketType[3] as MovieItemTag),
                            3,
                            locationTag
                        )
                    }
                    5 -> {
                        val countQuantity = movieItemTag.groupBy { (it as MovieItemTag).ticketType }
                            .getValue((movieListByTicketType[4] as MovieItemTag).ticketType)

                        var locationTag = ""
                        countQuantity.onEach {
                            locationTag = if ((locationTag).isEmpty()) "${(it as MovieItemTag).locationOrProductSize}"
                            else "$locationTag, ${(it as MovieItemTag).locationOrProductSize}"
                        }

                        // Fifth distinct ticket type, written into slot five with index 4.
                        itemDetail5 = itemBundle(
                            movieName,
                            (movieListByTicketType[0] as MovieItemTag).itemId,
                            cityName,
                            cineName,
                            (movieListByTicketType[4] as MovieItemTag),
                            4,
                            locationTag
                        )
                    }
                    6 -> {
                        val countQuantity = movieItemTag.groupBy { (it as MovieItemTag).ticketType }
                            .getValue((movieListByTicketType[5] as MovieItemTag).ticketType)

                        var locationTag = ""
                        countQuantity.onEach {
                            locationTag = if ((locationTag).isEmpty()) "${(it as MovieItemTag).locationOrProductSize}"
                            else "$locationTag, ${(it as MovieItemTag).locationOrProductSize}"
                        }

                        // Sixth distinct ticket type, written into slot six with index 5.
                        itemDetail6 = itemBundle(
                            movieName,
                            (movieListByTicketType[0] as MovieItemTag).itemId,
                            cityName,
                            cineName,
                            (movieListByTicketType[5] as MovieItemTag),
                            5,
                            locationTag
                        )
                    }
                    7 -> {
                        val countQuantity = movieItemTag.groupBy { (it as MovieItemTag).ticketType }
                            .getValue((movieListByTicketType[6] as MovieItemTag).ticketType)

                        var locationTag = ""
                        countQuantity.onEach {
                            locationTag = if ((locationTag).isEmpty()) "${(it as MovieItemTag).locationOrProductSize}"
                            else "$locationTag, ${(it as MovieItemTag).locationOrProductSize}"
                        }

                        // Seventh distinct ticket type, written into slot seven with index 6.
                        itemDetail7 = itemBundle(
                            movieName,
                            (movieListByTicketType[0] as MovieItemTag).itemId,
                            cityName,
                            cineName,
                            (movieListByTicketType[6] as MovieItemTag),
                            6,
                            locationTag
                        )
                    }
                    8 -> {
                        val countQuantity = movieItemTag.groupBy { (it as MovieItemTag).ticketType }
                            .getValue((movieListByTicketType[7] as MovieItemTag).ticketType)

                        var locationTag = ""
                        countQuantity.onEach {
                            locationTag = if ((locationTag).isEmpty()) "${(it as MovieItemTag).locationOrProductSize}"
                            else "$locationTag, ${(it as MovieItemTag).locationOrProductSize}"
                        }

                        // Eighth and last handled ticket type, written into slot eight with index
                        // 7.
                        itemDetail8 = itemBundle(
                            movieName,
                            (movieListByTicketType[0] as MovieItemTag).itemId,
                            cityName,
                            cineName,
                            (movieListByTicketType[7] as MovieItemTag),
                            7,
                            locationTag
                        )
                    }
                }

        }

        // Snack slots use the same empty-name placeholders as the ticket slots, so unused snack
        // positions still appear in the items array.
        var itemSnackBar1 = initializeBundle()
        var itemSnackBar2 = initializeBundle()
        var itemSnackBar3 = initializeBundle()
        var itemSnackBar4 = initializeBundle()
        var itemSnackBar5 = initializeBundle()
        var itemSnackBar6 = initializeBundle()
        var itemSnackBar7 = initializeBundle()
        var itemSnackBar8 = initializeBundle()

        // Each snack tag becomes its own item; snacks are not grouped. Only positions 1 to 8 match
        // a branch, so a ninth snack onward is dropped. An empty snackItemTag leaves all eight
        // placeholders.
        for (snack in 1..snackItemTag.size) {
            when (snack){
                1 -> {
                    // A snack item takes its name and id from its own tag rather than the movie.
                    // It passes an empty location string, because seat locations only apply to
                    // tickets.
                    itemSnackBar1 =
                        itemBundle(
                            (snackItemTag[0] as MovieItemTag).itemName,
                            (snackItemTag[0] as MovieItemTag).itemId,
                            cityName,
                            cineName,
                            (snackItemTag[0] as MovieItemTag),
                            0,
                            ""
                        )
                }
                2 -> {
                    itemSnackBar2 =
                        itemBundle(
                            (snackItemTag[1] as MovieItemTag).itemName,
                            (snackItemTag[1] as MovieItemTag).itemId,
                            cityName,
                            cineName,
                            (snackItemTag[1] as MovieItemTag),
                            1,
                            ""
                        )
                }
                3 -> {
                    itemSnackBar3 =
                        itemBundle(
                            (snackItemTag[2] as MovieItemTag).itemName,
                            (snackItemTag[2] as MovieItemTag).itemId,
                            cityName,
                            cineName,
                            (snackItemTag[2] as MovieItemTag),
                            2,
                            ""
                        )
                }
                4 -> {
                    itemSnackBar4 =
                        itemBundle(
                            (snackItemTag[3] as MovieItemTag).itemName,
                            (snackItemTag[3] as MovieItemTag).itemId,
                            cityName,
                            cineName,
                            (snackItemTag[3] as MovieItemTag),
                            3,
                            ""
                        )
                }
                5 -> {
                    itemSnackBar5 =
                        itemBundle(
                            (snackItemTag[4] as MovieItemTag).itemName,
                            (snackItemTag[4] as MovieItemTag).itemId,
                            cityName,
                            cineName,
                            (snackItemTag[4] as MovieItemTag),
                            4,
                            ""
                        )
                }
                6 -> {
                    itemSnackBar6 =
                        itemBundle(
                            (snackItemTag[5] as MovieItemTag).itemName,
                            (snackItemTag[5] as MovieItemTag).itemId,
                            cityName,
                            cineName,
                            (snackItemTag[5] as MovieItemTag),
                            5,
                            ""
                        )
                }
                7 -> {
                    itemSnackBar7 =
                        itemBundle(
                            (snackItemTag[6] as MovieItemTag).itemName,
                            (snackItemTag[6] as MovieItemTag).itemId,
                            cityName,
                            cineName,
                            (snackItemTag[6] as MovieItemTag),
                            6,
                            ""
                        )
                }
                8 -> {
                    itemSnackBar8 =
                        itemBundle(
                            (snackItemTag[7] as MovieItemTag).itemName,
                            (snackItemTag[7] as MovieItemTag).itemId,
                            cityName,
                            cineName,
                            (snackItemTag[7] as MovieItemTag),
                            7,
                            ""
                        )
                }
            }

        }

        // Order-level fields sit beside the items array. Standard Firebase parameter keys carry
        // currency, value, transaction id and shipping. Plain string keys carry the
        // cinema-specific fields.
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.CURRENCY, currency)
            putDouble(FirebaseAnalytics.Param.VALUE, value)
            putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId)
            putDouble(FirebaseAnalytics.Param.SHIPPING, shipping)
            putString("city_id", cityName)
            putString("theater_id", cineName)
            putString("user_id", userId)
            putString("user_id_method", userIdMethod)
            putString("user_id_anonymous", userIdAnonymous)
            putString("movie_name", movieName)
            putString("movie_id", movieId)
            // Both booleans are written as "YES" or "NO" strings. For logged_in the test is
            // negated, but the mapping is the same: true gives "YES".
            putString("snackbar", if (snackbar) "YES" else "NO")
            putString("logged_in", if (!loggedIn) "NO" else "YES")
            putString("coupon", promoOrCoupon)
            putString("club_name", clubName)
            putString("payment_type", paymentType)
            // The array order is fixed: ticket slots 1 to 8, then snack slots 1 to 8. Filled slots
            // come first within each group, because the loops fill slots in order.
            putParcelableArray(
                FirebaseAnalytics.Param.ITEMS, arrayOf(
                    itemDetail1,
                    itemDetail2,
                    itemDetail3,
                    itemDetail4,
                    itemDetail5,
                    itemDetail6,
                    itemDetail7,
                    itemDetail8,
                    itemSnackBar1,
                    itemSnackBar2,
                    itemSnackBar3,
                    itemSnackBar4,
                    itemSnackBar5,
                    itemSnackBar6,
                    itemSnackBar7,
                    itemSnackBar8
                )
            )
        }

        // Sends the assembled bundle under the standard PURCHASE event name. This is the only
        // place in the method that reports anything.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
    }

    /**
     * Returns a fresh bundle holding only an empty ITEM_NAME. The purchase method uses it for item
     * slots that no ticket type or snack fills.
     */
    fun initializeBundle() : Bundle = Bundle()
        .apply {
            putString(FirebaseAnalytics.Param.ITEM_NAME, "")
        }

    /**
     * Builds a list-position item for a movie. categoryName defaults to null, and a null value is
     * still stored under ITEM_LIST_NAME.
     */
    fun itemBundleMovieList(
        movieName: String,
        movieId: String,
        index: Long,
        categoryName: String? = null
    ): Bundle = Bundle().apply {
        putString(FirebaseAnalytics.Param.ITEM_NAME, movieName)
        putString(FirebaseAnalytics.Param.ITEM_ID, movieId)
        putLong(FirebaseAnalytics.Param.INDEX, index)
        putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, categoryName)
        // The list id is derived from the position as a Long. Example: index 0 gives ITEM_LIST_ID
        // 1, and index 4 gives 5.
        putLong(FirebaseAnalytics.Param.ITEM_LIST_ID, index + 1 )
    }

    /**
     * Builds a loyalty item bundle with fixed values: brand and theater are both "Weltanix", the
     * list name is "Loyalty", quantity is 1 and item_taxa is 0.0. The three category arguments
     * fill ITEM_CATEGORY, ITEM_CATEGORY2 and ITEM_CATEGORY3 in that order.
     */
    fun itemLoyaltyBundleView(itemName: String,
                              itemId: String,
                              price: Double,
                              cityName: String,
                              itemCategoryName: String,
                              itemCategoryType: String,
                              itemCategoryPeriod: String,
                              index: Long) : Bundle {

        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
            putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            putDouble(FirebaseAnalytics.Param.PRICE, price)
            putString(FirebaseAnalytics.Param.ITEM_BRAND, "Weltanix")
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCategoryName)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, itemCategoryType)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY3, itemCategoryPeriod)
            putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, "Loyalty")
            // The index is the position passed in by the caller.
            putLong(FirebaseAnalytics.Param.INDEX, index)
            putLong(FirebaseAnalytics.Param.QUANTITY, 1)
            // The city is written under location_id here, while itemBundleView writes it under
            // city_id.
            putString("location_id",  cityName )
            putString("theater_id", "Weltanix")
            putDouble("item_taxa", 0.0)
        }

        return bundle
    }

    /**
     * Builds a view item from a MovieItemView, copying its name, id, distributor, area name, list
     * name, list id and genre. The caller's city, cinema and position supply the location fields
     * and the index.
     */
    fun itemBundleView(cityName: String,
                       cineName: String,
                       movieItem: MovieItemView,
                       index: Long
    ) : Bundle {

        val itemBundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_NAME, movieItem.itemName)
            putString(FirebaseAnalytics.Param.ITEM_ID, movieItem.itemId)
            putString(FirebaseAnalytics.Param.ITEM_BRAND, movieItem.distributor)
            // The area name goes into the fifth category slot; this builder writes no other
            // category slot.
            putString(com.google.firebase.analytics.FirebaseAnalytics.Param.ITEM_CATEGORY5, movieItem.movieAreaName)
            putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, movieItem.movieOrSnackCategorylistName)
            putString(FirebaseAnalytics.Param.ITEM_LIST_ID, movieItem.movieOrSnackCategorylistId)
            putLong(FirebaseAnalytics.Param.INDEX, index)
            putString("moviegenre", movieItem.movieGenre)
            putString("city_id", cityName)
            putString("theater_id", cineName)
            // Combines city and cinema with " | ". Example: city "Lisbon" and cinema "Central"
            // give "Lisbon | Central".
            putString("location_id", "$cityName | $cineName" )
            // isPreSale is written as the string "YES" or "NO", the same convention as the
            // purchase flags.
            putString("presale", if (movieItem.isPreSale) "YES" else "NO")
        }

        return itemBundle
    }

}

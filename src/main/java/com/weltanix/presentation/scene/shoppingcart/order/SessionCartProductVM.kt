/*
 * Immutable cart entry for one movie session, bundling movie, venue and schedule details with the
 * chosen tickets and their discounts.
 */
package com.weltanix.presentation.scene.shoppingcart.order

/**
 * Tickets are grouped by SeatTypeVM, each key holding that seat type's ticket list; as a data
 * class, equality and copy cover every field, including discounts.
 */
data class SessionCartProductVM (
    val sessionId: String,
    val movieTitle: String,
    val moviePosterUrl: String,
    val cineName: String,
    val auditorium: Int,
    val sessionDate: Long,
    val sessionDateString: String,
    val tickets: Map<SeatTypeVM, List<TicketCartProductVM>>,
    val indoorDiscount: Double?,
    val movieGenre: String,
    val snackCategoryId: Int,
    val snackCategoryIconUrl: String?,
    val snackPartnerId: Int,
    val snackPromotionalMessage: String?,
    val ratingDescription: String?,
    val movieRating: String,
    val movieDistributor: String?,
    val movieCategory: String?,
    val movieSessionType: String?,
    val movieId: String,
    val discounts: List<OrderProductDiscountsVM>
)

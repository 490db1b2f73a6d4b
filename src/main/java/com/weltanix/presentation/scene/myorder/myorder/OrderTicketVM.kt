/*
 * Groups one ticket's seat, session, movie, cine, code, status and optional details into a single
 * immutable value.
 */
package com.weltanix.presentation.scene.myorder.myorder

/**
 * Generated equality and copy use every field; isBlue and isImax may be null, which is distinct
 * from false.
 */
data class OrderTicketVM(
    val seatName: String,
    val seatType: SeatTypeVM,
    val session: OrderTicketSessionVM,
    val movie: OrderTicketMovieVM,
    val cine: OrderTicketCineVM,
    val ticketType: TicketTypeVM,
    val code: String,
    val status: OrderItemStatusVM,
    val theaterAddress: String?,
    val roomType: List<String>?,
    val sessionType: List<String>?,
    val localizationType: String?,
    val cancelAllowed: Boolean,
    val rating: String?,
    val isBlue: Boolean?,
    val isImax: Boolean?,
    val ratingDescription: String?,
    val pixPayment: PixPaymentVM?,
    val ratingImageUrl: String?,
)

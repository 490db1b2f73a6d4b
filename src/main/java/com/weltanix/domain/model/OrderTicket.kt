/*
 * Models one purchased seat ticket, joining its session, movie, cinema, payment type, codes and
 * display flags.
 */
package com.weltanix.domain.model

/**
 * A plain class, so two tickets compare by reference; nullable fields such as theaterAddress,
 * rating and pixPayment need null checks.
 */
class OrderTicket(
    val seatName: String,
    val seatType: SeatType,
    val session: OrderTicketSession,
    val movie: OrderTicketMovie,
    val cine: OrderTicketCine,
    val ticketPaymentType: TicketPaymentType,
    val code: String,
    val barCode: String,
    val itemStatus: OrderItemStatus,
    val theaterAddress: String?,
    val roomType: List<String>?,
    val sessionType: List<String>?,
    val localizationType: String?,
    val cancelAllowed: Boolean,
    val rating: String?,
    val isBlue: Boolean,
    val isImax: Boolean,
    val ratingDescription: String?,
    val pixPayment: PixPayment?,
    val ratingImageUrl: String?,
)

/*
 * Cached detail of one ticket, joining seat, session, movie, cinema and ticket type with codes and
 * discounts; only status can be reassigned, and instances compare by reference.
 */
package com.weltanix.data.cache.model

class OrderTicketCM(
    val seatName: String,
    val seatType: SeatTypeCM,
    val session: OrderTicketSessionCM,
    val movie: OrderTicketMovieCM,
    val cine: OrderTicketCineCM,
    val ticketType: OrderTicketTypeCM,
    val code: String,
    val barCode: String,
    var status: OrderStatusCM,
    val theaterAddress: String?,
    val roomType: List<String>?,
    val sessionType: List<String>?,
    val localizationType: String?,
    val cancelAllowed: Boolean,
    val rating: String?,
    val isBlue: Boolean,
    val isImax: Boolean,
    val ratingDescription: String?,
    val pixPayment: PixPaymentCM?,
    val ratingImageUrl: String?,
    val discounts: List<OrderProductDiscountsCM>
)

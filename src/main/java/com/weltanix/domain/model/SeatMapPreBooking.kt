/*
 * Bundles session, chosen seat codes, customer identification and step for a pre-booking.
 */
package com.weltanix.domain.model

data class SeatMapPreBooking(
    val sessionId: String,
    val seatCodes: ArrayList<String>,
    val customerIdentification: String,
    val step: Int
)

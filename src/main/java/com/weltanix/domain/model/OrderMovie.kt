/*
 * Holds an order's ticket code, showtime text and numeric check-in flow.
 */
package com.weltanix.domain.model

data class OrderMovie(
    val orderTicketCode: String,
    val showtimeDescription: String,
    val checkinFlow: Int
)

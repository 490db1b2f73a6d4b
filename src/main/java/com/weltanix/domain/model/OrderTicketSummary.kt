/*
 * Holds one ordered ticket's theater, movie, date, auditorium, status, code and price.
 */
package com.weltanix.domain.model

class OrderTicketSummary(
    val theaterName: String,
    val movieName: String,
    val date: Long,
    val auditorium: Int,
    val itemStatus: OrderItemStatus,
    val code: String,
    val price: Double
)

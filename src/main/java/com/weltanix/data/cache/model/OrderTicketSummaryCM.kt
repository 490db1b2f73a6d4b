/*
 * Short ticket view listed in order summaries; names and code may be null.
 */
package com.weltanix.data.cache.model

class OrderTicketSummaryCM(
    val theaterName: String?,
    val movieName: String?,
    val date: Long,
    val auditorium: Int,
    val status: OrderStatusCM,
    val code: String?,
    val price: Double
)

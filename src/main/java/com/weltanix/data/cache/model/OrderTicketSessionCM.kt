/*
 * Ticket session data holding the date both as a Long and as text.
 */
package com.weltanix.data.cache.model

class OrderTicketSessionCM(
    val auditorium: Int,
    val date: Long,
    val dateString: String
)

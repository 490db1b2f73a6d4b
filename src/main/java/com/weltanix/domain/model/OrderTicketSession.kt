/*
 * Gives a ticket session's auditorium and its date, both as a Long and as a string.
 */
package com.weltanix.domain.model

class OrderTicketSession(
    val auditorium: Int,
    val date: Long,
    val dateString: String
)

/*
 * Holds the ticket order code, showtime and seat for check-in; each of them may be null.
 */
package com.weltanix.domain.model

data class CheckinFlowInfo(
    val orderCodeTicket: String?,
    val showtimeId: String?,
    val seat: String?
)

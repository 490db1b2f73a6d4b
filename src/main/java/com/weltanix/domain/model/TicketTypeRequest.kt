/*
 * Carries the parameters for requesting ticket types for a session; only the discount code may be
 * null.
 */
package com.weltanix.domain.model

data class TicketTypeRequest(
    val cineId: Int,
    val sessionCode: String,
    val elementCode: Int,
    val defaultTypes: Boolean,
    val seatType: String,
    val sessionDateTime: String,
    val discountCode: String?,
    val pwpSession: Boolean,
    val ticketQuantity: Int
)

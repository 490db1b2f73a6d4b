/*
 * Pairs a boolean sucess flag with a message string for a pre-booking.
 */
package com.weltanix.domain.model

data class PreBookingResponse(
    val sucess: Boolean,
    val message: String
)

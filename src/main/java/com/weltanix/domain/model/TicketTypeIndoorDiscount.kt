/*
 * Immutable value for an indoor discount code, its optional amount and two validity flags.
 */
package com.weltanix.domain.model

data class TicketTypeIndoorDiscount(
    val code: String,
    val title: String,
    val discountValue: Double?,
    val message: String,
    val isCodeValid: Boolean,
    val isSessionValid: Boolean
)

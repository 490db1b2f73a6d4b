/*
 * Immutable value for one ticket type: name, pricing, quantity limit, availability and an optional
 * indoor discount.
 */
package com.weltanix.domain.model

import java.math.BigDecimal

/**
 * Price, total, discount and loyalty flag are nullable, so callers must handle their absence.
 */
data class TicketType(
    val internalId: String,
    val name: String,
    val price: BigDecimal?,
    val service: Double,
    val serviceType: String?,
    val total: BigDecimal?,
    val maxQuantity: Int,
    val helpMessage: String,
    val order: Int,
    val typeId: String,
    val typeName: String,
    val available: Boolean,
    val partner: Int,
    val ticketTypeIndoorDiscount: TicketTypeIndoorDiscount?,
    val hasLoyaltyProgramSubscription: Boolean?
)

/*
 * Describes one order for summary screens: its dates, status, item lists and payment details.
 */
package com.weltanix.domain.model

/**
 * A plain class, not a data class, so equality is by reference; the nullable lists may be null
 * rather than empty.
 */
class OrderSummary(
    val id: String,
    val orderDate: Long,
    val expirationDate: Long,
    val tickets: List<OrderTicketSummary>?,
    val products: List<OrderProductSummary>?,
    val status: OrderStatus,
    val externalId: String?,
    val visualized: Boolean,
    val ticketValidationTime: Double,
    val sendSnackPdv: Boolean,
    val pixPayment: PixPayment?,
    val otherItems: List<OtherItems>?,
    val externalCoupons: List<ExternalCoupon>?
)

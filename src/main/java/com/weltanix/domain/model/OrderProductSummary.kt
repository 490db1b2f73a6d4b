/*
 * Summarizes one ordered product, including its item status, redemption flag and an optional
 * partnerId.
 */
package com.weltanix.domain.model

data class OrderProductSummary (
    val name: String,
    val price: Double,
    val code: String,
    val theaterName: String,
    val itemStatus: OrderItemStatus,
    val wasRedeemed: Boolean,
    val partnerId: Int?
)

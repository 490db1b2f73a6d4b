/*
 * Cached summary of one ordered product; as a plain class, instances compare by reference.
 */
package com.weltanix.data.cache.model

class OrderProductSummaryCM(
    val name: String,
    val price: Double,
    val code: String,
    val status: OrderStatusCM,
    val theaterName: String?,
    val redeemDateEnd: Long?,
    val wasRedeemed: Boolean,
    val message: String?,
    val partnerId: Int?
)

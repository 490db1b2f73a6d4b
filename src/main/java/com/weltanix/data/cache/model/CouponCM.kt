/*
 * Immutable value pairing a coupon code with its display texts, type and status.
 */
package com.weltanix.data.cache.model

data class CouponCM(
    val code: String,
    val message: String,
    val discountDescription: String,
    val remainingDiscount: String,
    val type: CouponTypeCM,
    val status: Boolean,
)

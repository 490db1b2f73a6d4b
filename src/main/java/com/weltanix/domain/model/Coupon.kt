/*
 * Immutable data class pairing coupon text fields with a CouponType and a boolean status.
 */
package com.weltanix.domain.model

data class Coupon(
    val code: String,
    val message: String,
    val discountDescription: String,
    val remainingDiscount: String,
    val type: CouponType,
    val status: Boolean
)

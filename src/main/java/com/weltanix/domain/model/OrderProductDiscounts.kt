/*
 * Pairs a coupon discount type with a value; only the value can be reassigned.
 */
package com.weltanix.domain.model

data class OrderProductDiscounts (
    val type: CouponDiscountType,
    var value: Double
)

/*
 * Holds one discount's type and its amount; the amount can be reassigned, and data class equality
 * follows both fields.
 */
package com.weltanix.data.cache.model

data class OrderProductDiscountsCM(
    val type: CouponDiscountTypeCM,
    var value: Double
)

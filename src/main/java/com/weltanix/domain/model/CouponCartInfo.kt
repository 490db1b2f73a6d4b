/*
 * Immutable data class holding an integer quantity and a Double total value.
 */
package com.weltanix.domain.model

data class CouponCartInfo(
    val quantity: Int,
    val totalValue: Double
)

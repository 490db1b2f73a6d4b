package com.weltanix.domain.model

/**
 * @param code coupon code
 */
data class PartnerCoupon(
    val code: String,
    val points: Double
)

/*
 * Immutable value pairing a coupon code string with a Double points amount, compared by value.
 */
package com.weltanix.data.cache.model

data class PartnerCouponCM(val code: String, val points: Double)

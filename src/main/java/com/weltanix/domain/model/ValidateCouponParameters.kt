/*
 * Bundles the inputs for validating a coupon; only location may be null, so every other value must
 * be supplied.
 */
package com.weltanix.domain.model

data class ValidateCouponParameters(
    val cine: Cine,
    val device: Device,
    val location: Location?,
    val userProfile: UserProfile,
    val deviceUUID: String,
    val coupon: String,
    val deviceBlackBox: String,
    val indoorSaleCode: String
)

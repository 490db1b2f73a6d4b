/*
 * Immutable banner pairing an image URL with an integer coupon category id.
 */
package com.weltanix.data.memory.model

data class CouponsBannerMM(
        val bannerImageUrl: String,
        val banneCoupontCategoryId: Int
)

/*
 * Immutable data class pairing a banner image URL with a product category id.
 */
package com.weltanix.domain.model

data class CouponsBanner(
    val bannerImageUrl: String,
    val bannerProductCategoryId: Int,
)

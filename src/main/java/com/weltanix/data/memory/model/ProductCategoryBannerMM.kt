/*
 * Immutable value pairing a banner image URL with two integer ids.
 */
package com.weltanix.data.memory.model

data class ProductCategoryBannerMM(
    val bannerImageUrl: String,
    val bannerCategoryId: Int,
    val bannerProductCategoryId: Int,
)

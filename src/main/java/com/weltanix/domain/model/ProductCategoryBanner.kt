/*
 * Immutable banner record pairing one image address with two category ids.
 */
package com.weltanix.domain.model

class ProductCategoryBanner(
    val bannerImageUrl: String,
    val bannerCategoryId: Int,
    val bannerProductCategoryId: Int,
)

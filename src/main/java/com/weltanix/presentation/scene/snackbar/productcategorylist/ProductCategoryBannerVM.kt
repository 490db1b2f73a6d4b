/*
 * Immutable banner data: an image URL plus category and product ids, where the adapter treats zero
 * as "none".
 */
package com.weltanix.presentation.scene.snackbar.productcategorylist

data class ProductCategoryBannerVM(
    val bannerImageUrl: String,
    val bannerCategoryId: Int,
    val bannerProductId: Int
)

/*
 * Immutable value grouping the category listing, banners, last-order products and cart snack
 * count, with equality compared field by field.
 */
package com.weltanix.presentation.scene.snackbar.productcategorylist

data class ProductCategoryListVM(
        val categories: SnackProductCategoryListingVM,
        val categoriesBanners: List<ProductCategoryBannerVM>,
        val lastOrderProducts: List<LastOrderProductVM>,
        val cartSnacksQuantity: Int
)

/*
 * Bundles the category list with an optional code-application result and an optional coupon banner
 * URL.
 */
package com.weltanix.presentation.scene.snackbar.productcategorylist

data class SnackProductCategoryListingVM(
    val categoryList: List<ProductCategoryVM>,
    val snackIndoorSaleCodeApplication: SnackIndoorSaleCodeApplicationVM?,
    val couponBannerUrl: String?,
)

/*
 * Bundles product categories and banners; the indoor sale code application, last-order suggestions
 * and coupon banner URL may be null.
 */
package com.weltanix.domain.model

data class SnackProductCategoryListing(
    val categoryList: List<ProductCategory>,
    val snackIndoorSaleCodeApplication: SnackIndoorSaleCodeApplication?,
    val bannerList: List<ProductCategoryBanner>,
    val lastOrderSuggestedProduct: List<LastOrderSuggestedProduct>?,
    val couponBannerUrl: String?
)

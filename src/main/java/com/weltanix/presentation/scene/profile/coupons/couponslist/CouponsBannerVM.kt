/*
 * Banner image URL plus the category id emitted when tapped.
 */
package com.weltanix.presentation.scene.profile.coupons.couponslist

data class CouponsBannerVM(val bannerImageUrl: String, val bannerProductCategoryId: Int)

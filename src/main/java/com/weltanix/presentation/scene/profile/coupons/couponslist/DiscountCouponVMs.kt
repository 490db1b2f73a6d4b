/*
 * Bundles the mapped category and banner lists into one CouponsDataVM.
 */
package com.weltanix.presentation.scene.profile.coupons.couponslist

fun buildCouponsDataVM(couponsCategoryItens: List<CouponsCategoryVM>, couponsBanner: List<CouponsBannerVM>): CouponsDataVM = CouponsDataVM(couponsCategoryItens, couponsBanner)

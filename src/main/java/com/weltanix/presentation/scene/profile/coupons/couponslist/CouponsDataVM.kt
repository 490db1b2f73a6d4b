/*
 * Bundles the category and banner lists that DiscountCouponAdapter.setData renders.
 */
package com.weltanix.presentation.scene.profile.coupons.couponslist

class CouponsDataVM(val couponsCategoryItens : List<CouponsCategoryVM>,
                     val couponsBanner: List<CouponsBannerVM>)

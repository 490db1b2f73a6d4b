/*
 * Bundles coupon category and coupon banner lists with two nullable Boolean flags.
 */
package com.weltanix.domain.model

data class OfferProductCategoryBanner(
    val orderProductCategoryMobile: List<CouponsCategory>,
    val banners: List<CouponsBanner>,
    val hasWeltanixClub: Boolean?,
    val hasMeuWeltanix: Boolean?
)

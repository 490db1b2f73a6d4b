/*
 * Pairs coupon category and banner lists with two nullable flags, so null stays distinct from
 * false.
 */
package com.weltanix.data.memory.model

data class OfferProductCategoryListingMM(
    val couponCategoryList: List<CouponsCategoryMM>,
    val bannerList: List<CouponsBannerMM>,
    val hasWeltanixClub: Boolean?,
    val hasMeuWeltanix: Boolean?
)

package com.weltanix.domain.model

/**
 * hasWeltanixClub and hasMeuWeltanix are nullable, so null is a third state besides true and
 * false.
 */
data class OfferProductCategoryListing(
    val couponCategoryList: List<CouponsCategory>,
    val bannerList: List<CouponsBanner>,
    val hasWeltanixClub: Boolean?,
    val hasMeuWeltanix: Boolean?
)

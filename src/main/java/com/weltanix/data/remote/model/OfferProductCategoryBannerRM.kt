/*
 * Gson-mapped offer screen data: product categories, banners and two optional club flags.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key productCategoryMobile fills orderProductCategoryMobile, and both Boolean? flags are
 * null when their keys are absent.
 */
data class OfferProductCategoryBannerRM(
    @SerializedName("productCategoryMobile")
    val orderProductCategoryMobile: List<CouponsCategoryRM>,
    @SerializedName("banners")
    val banners: List<CouponsBannerRM>,
    @SerializedName("hasWeltanixClub")
    val hasWeltanixClub: Boolean?,
    @SerializedName("hasMeuWeltanix")
    val hasMeuWeltanix: Boolean?,
)

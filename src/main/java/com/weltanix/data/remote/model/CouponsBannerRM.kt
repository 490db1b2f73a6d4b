/*
 * Gson model of a coupon banner; the JSON productId key fills bannerProductCategoryId.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class CouponsBannerRM(
    @SerializedName("imageUrl")
    val bannerImageUrl: String,
    @SerializedName("productId")
    val bannerProductCategoryId: Int
)

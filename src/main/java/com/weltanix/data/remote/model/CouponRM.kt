/*
 * Coupon code and its points value, read from the JSON keys code and points.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class CouponRM(
    @SerializedName("code")
    val code: String,
    @SerializedName("points")
    val points: Double
)

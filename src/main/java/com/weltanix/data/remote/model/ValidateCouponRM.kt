/*
 * Gson model of a coupon-validation response: a status flag, message texts and the related order.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * remainingDiscount arrives as a String, not a number, so any arithmetic needs parsing first.
 */
data class ValidateCouponRM(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("discountDescription")
    val discountDescription: String,
    @SerializedName("remainingDiscount")
    val remainingDiscount: String,
    @SerializedName("order")
    val order: ValidateCouponOrderRM
)

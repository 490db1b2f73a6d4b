/*
 * Gson request model for an external coupon; its JSON keys Id and Points are capitalized.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class OrderRequestExternalCouponRM(

    @SerializedName("Id")
    val id: String,

    @SerializedName("Points")
    val points: Double,
)

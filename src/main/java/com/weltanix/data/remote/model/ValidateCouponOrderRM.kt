/*
 * Gson model of the order nested in a coupon-validation response, with Kotlin property names
 * mapped from the JSON keys.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * JSON "cupom" fills coupon and "theaterId" fills cineId; products and tickets may be absent, so
 * they are nullable.
 */
data class ValidateCouponOrderRM(
    @SerializedName("cupom")
    val coupon: String,
    @SerializedName("theaterId")
    val cineId: Int,
    @SerializedName("movieId")
    val movieId: Int,
    @SerializedName("movieCode")
    val movieCode: Int,
    @SerializedName("total")
    val total: Double,
    @SerializedName("account")
    val account: OrderAccountRM,
    @SerializedName("products")
    val products: List<OrderProductRM>?,
    @SerializedName("tickets")
    val tickets: List<OrderTicketRM>?,
    @SerializedName("appInfo")
    val appInfo: AppInfoRM
)

/*
 * Carries a reduced view of an order product as decoded by Gson: name, prices, status, theater,
 * redeem end date, promotion and message.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the full product model, status here is declared non-nullable.
 */
data class OrderProductSummaryRM(

    @SerializedName("name") val name: String,
    @SerializedName("unitPrice") val unitPrice: Double,
    @SerializedName("subTotal") val subTotal: Double,
    @SerializedName("status") val status: String,
    @SerializedName("integrationTracking") val integrationTracking: String?,
    @SerializedName("theaterName") val theaterName: String?,
    @SerializedName("redeemDateEnd") val redeemDateEnd: String?,
    @SerializedName("promotion") val promotion: OrderProductPromotionRM?,
    @SerializedName("message") val message: String?
)

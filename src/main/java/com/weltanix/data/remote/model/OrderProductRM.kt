/*
 * Holds one product line of an order as decoded from JSON by Gson. Each property is bound to its
 * JSON key through SerializedName, so the Kotlin names can differ from the names in the data.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Several properties are renamed from their keys (urlImage, fee, discount,
 * preparingEstablishment), so matching against the JSON must use the annotation value, not the
 * property name. The class carries both a single non-null discount object and a nullable discounts
 * list.
 */
data class OrderProductRM(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("urlImage") val imageURL: String?,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("unitPrice") val unitPrice: Double,
    @SerializedName("subTotal") val subTotal: Double,
    @SerializedName("comboItems") val comboItems: List<OrderProductAccompanimentRM>?,
    @SerializedName("integrationTracking") val integrationTracking: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("theaterName") val theaterName: String?,
    @SerializedName("theaterAddress") val theaterAddress: String?,
    @SerializedName("theaterPOS") val theaterPOS: Int,
    @SerializedName("fee") val feePrice: OrderFeeRM,
    @SerializedName("redeemDateStart") val redeemDateStart: String?,
    @SerializedName("redeemDateEnd") val redeemDateEnd: String?,
    @SerializedName("promotion") val promotion: OrderProductPromotionRM?,
    @SerializedName("discount") val indoorSaleDiscount: OrderItemDiscountRM,
    @SerializedName("message") val message: String?,
    @SerializedName("sendSnackPdv") val sendSnackPdv: Boolean,
    @SerializedName("preparingEstablishment") val establishmentName: String?,
    @SerializedName("isPrime") val isPrime: Boolean,
    @SerializedName("deliveryType") val deliveryType: Int,
    @SerializedName("orderRefillMessage") val orderRefillMessage: String?,
    @SerializedName("discounts")  val discounts: List<OrderProductDiscountsRM>?
)

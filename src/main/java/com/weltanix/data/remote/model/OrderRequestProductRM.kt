/*
 * Describes one product entry of an order as a Gson-mapped model, with its prices, fee, theater,
 * redemption window, discounts, optional promotion and optional combo items.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Two JSON keys differ from their property names: productAccompaniments is read and written as
 * comboItems, and promotionRM as promotion. Renaming a property keeps the JSON the same, but
 * changing a SerializedName value changes the JSON keys.
 */
data class OrderRequestProductRM(
    @SerializedName("id") val id: Int,
    @SerializedName("quantity") val quantity: Int = 1,
    @SerializedName("unitPrice") val unitPrice: BigDecimal,
    @SerializedName("subTotal") val subTotal: BigDecimal,
    @SerializedName("fee") val fee: OrderFeeRM,
    @SerializedName("urlImage") val urlImage: String,
    @SerializedName("name") val name: String,
    @SerializedName("comboItems") val productAccompaniments: List<OrderRequestProductAccompanimentRM>?,
    @SerializedName("theaterPOS") val theaterPOS: Int,
    @SerializedName("theaterName") val theaterName: String,
    @SerializedName("theaterAddress") val theaterAddress: String,
    @SerializedName("redeemDateStart") val redeemDateStart: String?,
    @SerializedName("redeemDateEnd") val redeemDateEnd: String?,
    @SerializedName("promotion") val promotionRM: OrderPromotionRM? = null,
    @SerializedName("discounts") val discounts: List<OrderItemDiscountRM>,
    @SerializedName("menuType") val menuType: Int,
    @SerializedName("categoryType") val categoryType: Int = 0,

    @SerializedName("partnerId") val partnerId: Int?,
    @SerializedName("points") val points: Double?
)

/*
 * Holds one ordered ticket as read from a remote JSON response, with Gson mapping each key named
 * in @SerializedName onto the matching constructor property. Nested objects such as the fee, PIX
 * payment, promotion and discount entries are decoded into their own model types in the same pass.
 * Properties typed as nullable may come back as null.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Several property names differ from their JSON keys: "ticketCode" fills ticketType, "urlImage"
 * fills moviePosterURL, "discount" fills indoorDiscount and "promotion" fills
 * indoorDiscountPromotionTitle. Search by the key when matching the payload. unitPrice is a
 * BigDecimal, so Gson keeps the price digits exactly instead of passing them through a binary
 * double as it does for points.
 */
data class OrderTicketRM(
    @SerializedName("theaterId")
    val theaterId: Int,
    @SerializedName("ticketCode")
    val ticketType: String,
    @SerializedName("seatCode")
    val seatCode: String,
    @SerializedName("seatName")
    val seatName: String,
    @SerializedName("unitPrice")
    val unitPrice: BigDecimal,
    @SerializedName("seatType")
    val seatType: String,
    @SerializedName("sessionDateTime")
    val sessionDateTime: String,
    @SerializedName("sessionDateTimeString")
    val sessionDateTimeString: String?,
    @SerializedName("barCode")
    val barCode: String?,
    @SerializedName("roomNumber")
    val roomNumber: Int,
    @SerializedName("movieName")
    val movieName: String?,
    @SerializedName("urlImage")
    val moviePosterURL: String?,
    @SerializedName("urlBanner")
    val movieBannerURL: String?,
    @SerializedName("theaterName")
    val theaterName: String?,
    @SerializedName("fee")
    val fee: OrderFeeRM,
    @SerializedName("integrationCode")
    val integrationCode: String?,
    @SerializedName("status")
    val status: String,
    @SerializedName("theaterAddress")
    val theaterAddress: String = "",
    @SerializedName("roomType")
    val roomType: List<String> = mutableListOf(""),
    @SerializedName("sessionType")
    val sessionType: List<String> = mutableListOf(""),
    @SerializedName("localizationType")
    val localizationType: String = "",
    @SerializedName("cancelAllowed")
    val cancelAllowed: Boolean,
    @SerializedName("rating")
    val rating: String = "",
    @SerializedName("discount")
    val indoorDiscount: IndoorSaleDiscountRM?,
    @SerializedName("promotion")
    val indoorDiscountPromotionTitle: OrderPromotionRM?,
    @SerializedName("isBlue")
    val isBlue: Boolean?,
    @SerializedName("isImax")
    val isImax: Boolean?,
    @SerializedName("ratingDescription")
    val ratingDescription: String?,
    @SerializedName("pixPayment")
    val pixPayment: PixPaymentRM?,
    @SerializedName("ratingImageUrl")
    val ratingImageUrl: String?,
    @SerializedName("discounts")
    val discounts: List<OrderProductDiscountsRM>?,
    @SerializedName("points")
    val points: Double?,
)

/*
 * Describes one order as Gson reads it from the remote JSON. Tickets, products, fee, account,
 * promotion, Pix payment, establishments, extra items and external coupons are held in nested RM
 * types. Several properties have names unlike their JSON keys, such as theaterId read into cineId,
 * fee into feePrice, message into statusMessage, detailed into visualized and discount into
 * indoorSaleDiscount, so a key seen in a payload must be matched through the annotations.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class OrderRM(
    @SerializedName("id")
    val id: String,
    @SerializedName("orderDate")
    val orderDate: String,
    @SerializedName("expirationDate")
    val expirationDate: String,
    @SerializedName("theaterId")
    val cineId: Int,
    @SerializedName("movieId")
    val movieId: Int,
    @SerializedName("tickets")
    val tickets: List<OrderTicketRM>?,
    @SerializedName("products")
    val products: List<OrderProductRM>?,
    @SerializedName("total")
    val total: Double,
    @SerializedName("fee")
    val feePrice: OrderFeeRM,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("message")
    val statusMessage: String?,
    @SerializedName("externalId")
    val externalId: String?,
    @SerializedName("detailed")
    val visualized: Boolean?,
    @SerializedName("cancelAllowed")
    val cancelAllowed: Boolean,
    @SerializedName("account")
    val account: OrderAccountRM,
    @SerializedName("discount")
    val indoorSaleDiscount: OrderItemDiscountRM?,
    @SerializedName("ticketTimeValidation")
    val ticketValidationTime: Double?,
    @SerializedName("sendSnackPdv")
    val sendSnackPdv: Boolean,
    @SerializedName("stablishments")
    val stablishments: List<StablishmentsRM>?,
    @SerializedName("preparingEstablishment")
    val establishmentName: String?,
    @SerializedName("promotion")
    val promotion: OrderPromotionRM?,
    @SerializedName("checkinAuditoriumFlow")
    val checkinAuditoriumFlow: Int?,
    @SerializedName("orderTheaterMessage")
    val orderTheaterMessage: String?,
    @SerializedName("pixPayment")
    val pixPayment: PixPaymentRM?,
    @SerializedName("ratingDescription")
    val ratingDescription: String?,
    @SerializedName("divisionAlertMessage")
    val divisionAlertMessage: String?,
    @SerializedName("divisionAlertMessageAdditional")
    val divisionAlertMessageAdditional: String?,
    @SerializedName("otherItems")
    val otherItems: List<OtherItemsRM>?,
    @SerializedName("externalCoupons")
    val externalCoupons: List<ExternalCouponRM>?,
)

/*
 * Holds the body of an order request, which Gson maps to JSON. The @SerializedName keys differ
 * from several Kotlin names: cineId is sent as theaterId, snackbarProducts as products and coupon
 * as cupom. Tickets, products, coupons, payment variants, other items and the coupon are nullable,
 * while account, fee, total and appInfo must always be given.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * moviePrintCode is the only property with a default, so callers may omit it and get 0.
 */
data class OrderRequestRM(
    @SerializedName("theaterId")
    val cineId: Int,
    @SerializedName("movieId")
    val moviePrintCode: Int = 0,
    @SerializedName("MovieCode")
    val movieCode: String?,
    @SerializedName("account")
    val account: OrderRequestAccountRM,
    @SerializedName("tickets")
    val tickets: List<OrderRequestTicketRM>?,
    @SerializedName("products")
    val snackbarProducts: List<OrderRequestProductRM>?,
    @SerializedName("externalCoupons")
    val externalCoupons: List<OrderRequestExternalCouponRM>?,
    @SerializedName("payment")
    val payment: OrderRequestPaymentRM?,
    @SerializedName("pixPayment")
    val pixPayment: OrderRequestPixRM?,
    @SerializedName("fee")
    val fee: OrderFeeRM,
    @SerializedName("total")
    val total: BigDecimal,
    @SerializedName("appInfo")
    val appInfo: AppInfoRM,
    @SerializedName("otherItems")
    val otherItems: List<OrderOtherItemsRM>?,
    @SerializedName("cupom")
    val coupon: String?,
    @SerializedName("PointsPayment")
    val pointsPayment: OrderRequestPointsRM?
)

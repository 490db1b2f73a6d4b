/*
 * Gson request body for coupon validation, carrying the account, chosen tickets and snack
 * products, the total and app info.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * total is a BigDecimal, written as a JSON number; snackbarProducts goes out under the key
 * "products", and null ticket or product lists are omitted under Gson's default settings.
 */
data class ValidateCouponRequestRM(
    @SerializedName("theaterId")
    val cineId: Int,
    @SerializedName("cupom")
    val coupon: String,
    @SerializedName("account")
    val account: OrderRequestAccountRM,
    @SerializedName("tickets")
    val tickets: List<OrderRequestTicketRM>?,
    @SerializedName("products")
    val snackbarProducts: List<OrderRequestProductRM>?,
    @SerializedName("total")
    val total: BigDecimal,
    @SerializedName("appInfo")
    val appInfo: AppInfoRM,
    @SerializedName("movieId")
    val movieId: Int,
    @SerializedName("movieCode")
    val movieCode: Int,
)

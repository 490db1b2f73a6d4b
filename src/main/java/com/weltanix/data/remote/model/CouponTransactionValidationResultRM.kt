/*
 * Gson model of a coupon transaction validation reply: a numeric code plus message.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class CouponTransactionValidationResultRM(
    @SerializedName("codigo")
    val responseCode: Int,
    @SerializedName("mensagem")
    val message: String
)

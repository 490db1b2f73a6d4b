/*
 * Card number, expiration date and brand are all kept as raw JSON strings, with no parsing or
 * checks.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class RecurrentPaymentCardRM(
    @SerializedName("cardNumber") val cardNumber:String,
    @SerializedName("expirationDate") val expirationDate:String,
    @SerializedName("brand") val brand:String
)

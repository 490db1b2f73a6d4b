/*
 * Card details that Gson nests inside FidelityClubPaymentInfoRM, with the expiration date kept as
 * a raw string.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class FidelityPlanCardInfoRM(
    @SerializedName("number") val number: String,
    @SerializedName("expirationDate") val expirationDate: String,
    @SerializedName("brand") val brand: String
)

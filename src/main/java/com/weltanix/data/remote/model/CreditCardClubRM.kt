/*
 * Gson model of a club credit card; holder name and security code are nullable, brand, number and
 * expiry not.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class CreditCardClubRM(
    @SerializedName("brand")
    val brand: String,
    @SerializedName("cardNumber")
    val number: String,
    @SerializedName("expirationDate")
    val expirationDate: String,
    @SerializedName("holder")
    val holderName: String?,
    @SerializedName("securityCode")
    val securityCode: String?
)

/*
 * Holds card data that Gson maps to and from JSON, with each property bound to the key in its
 * SerializedName annotation.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key holder fills holderName, and cardBin is the only property that may be null.
 */
data class CreditCardRM(
    @SerializedName("brand")
    val brand: String,
    @SerializedName("number")
    val number: String,
    @SerializedName("expirationDate")
    val expirationDate: String,
    @SerializedName("holder")
    val holderName: String,
    @SerializedName("securityCode")
    val securityCode: String,
    @SerializedName("cardBin")
    val cardBin: String?,
    @SerializedName("type")
    val type: Int
)

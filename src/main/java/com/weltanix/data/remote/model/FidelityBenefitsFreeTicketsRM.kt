/*
 * Holds one free-ticket record read from JSON by Gson, with price as a Double and the expiration,
 * create and used dates kept as unparsed strings.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Only ticketMessage is declared nullable, so it is the one field that Kotlin code must
 * null-check.
 */
data class FidelityBenefitsFreeTicketsRM(
    @SerializedName("price")
    val price: Double,
    @SerializedName("expirationDate")
    val expirationDate: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("createDate")
    val createDate: String,
    @SerializedName("usedDate")
    val usedDate: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("ticketMessage")
    val ticketMessage: String?
)

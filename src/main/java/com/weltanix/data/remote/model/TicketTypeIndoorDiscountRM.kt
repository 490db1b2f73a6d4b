/*
 * Holds the result of a discount code check as Gson reads it from JSON, with its text and two
 * validity flags.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The description key lands in title, and value lands in the nullable discountValue.
 */
data class TicketTypeIndoorDiscountRM(
    @SerializedName("code")
    val code: String,
    @SerializedName("description")
    val title: String,
    @SerializedName("value")
    val discountValue: Double?,
    @SerializedName("message")
    val message: String,
    @SerializedName("isCodeValid")
    val isCodeValid: Boolean,
    @SerializedName("isSessionValid")
    val isSessionValid: Boolean
)

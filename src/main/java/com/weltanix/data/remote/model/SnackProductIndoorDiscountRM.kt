/*
 * Holds a discount code check result: Gson fills code, title from Description, discountValue from
 * Value as a Double, message, and the isCodeValid flag.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, so there is no generated copy and equality is by reference.
 */
class SnackProductIndoorDiscountRM(
    @SerializedName("Code")
    val code: String,
    @SerializedName("Description")
    val title: String,
    @SerializedName("Value")
    val discountValue: Double,
    @SerializedName("Message")
    val message: String,
    @SerializedName("IsCodeValid")
    val isCodeValid: Boolean
)

/*
 * Reads message and additionalMessage from the capitalized JSON keys Message and
 * AdditionalMessage.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class DivisionAlertRM(
    @SerializedName("Message")
    val message: String,
    @SerializedName("AdditionalMessage")
    val additionalMessage: String
)

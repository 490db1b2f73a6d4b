/*
 * Maps the Success and Message keys to a Boolean result and its text.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class NewsLetterUpdateResponseRM(
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Message")
    val message: String
)

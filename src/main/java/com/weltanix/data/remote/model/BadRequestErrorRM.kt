/*
 * Gson maps a bad-request error body here; any missing JSON key leaves its field null.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class BadRequestErrorRM(
    @SerializedName("EndUserMessage")
    val isEndUserMessage: Boolean?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Type")
    val type: String?
)

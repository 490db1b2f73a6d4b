/*
 * Gson fills a status flag and message, plus a nullable list of ReasonsCancelResponseRM and a
 * nullable additionalMessage, so callers must check both for null.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class RecurrentCancelResponseRM(
    @SerializedName("status") val status:Boolean,
    @SerializedName("message") val message:String,
    @SerializedName("reasons") val reasons: List<ReasonsCancelResponseRM>?,
    @SerializedName("additionalMessage") val additionalMessage:String?
)

package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * sucess keeps its spelling; Gson fills it from the "Success" key.
 */
data class PreBookingResponseRM(
    @SerializedName("Success") val sucess: Boolean, // DTO do sucesso
    @SerializedName("Message") val message: String // DTO da mensagem
)

/*
 * Gson fills these properties from the capitalised JSON keys "Message" and "AuditoriumsCode".
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class FlatRoomsRM(
    @SerializedName("Message") val message: String,
    @SerializedName("AuditoriumsCode") val auditoriumsCode: List<Int>
)

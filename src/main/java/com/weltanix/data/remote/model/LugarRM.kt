/*
 * Gson model holding two strings read from the numeracao and tipoLugar keys.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class LugarRM(
    @SerializedName("numeracao")
    val numeracao: String,
    @SerializedName("tipoLugar")
    val tipoLugar : String,
)

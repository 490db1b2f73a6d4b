/*
 * Gson model of a login reply; every field except user is nullable, and token reads the JSON key
 * Token.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class LoginResponseRM(
    @SerializedName("EndUserMessage") val endUserMessage: Boolean?,
    @SerializedName("Message") val message: String?,
    @SerializedName("Type") val type: Int?,
    @SerializedName("User") val user: UserRM,
    @SerializedName("Token") val token: String?
)

/*
 * Gson model of a user-check error body: email, message and numeric type, each nullable when the
 * key is absent.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class BadRequestCheckUserRM(
    @SerializedName("Email") val email: String?,
    @SerializedName("Message") val message: String?,
    @SerializedName("ErrorType") val type: Int?
)

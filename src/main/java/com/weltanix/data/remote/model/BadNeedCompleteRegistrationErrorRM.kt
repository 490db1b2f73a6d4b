/*
 * Gson model of an error body with an email, a message and a numeric error type, all nullable.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class BadNeedCompleteRegistrationErrorRM(
    @SerializedName("Email") val email: String?,
    @SerializedName("Message") val Message: String?,
    @SerializedName("ErrorType") val errorType: Int?
)

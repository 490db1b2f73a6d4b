/*
 * One reset-password error entry, with an optional message and an integer code read from "Message"
 * and "ErrorCode".
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class BadResetPasswordDetailErrorRM(
    @SerializedName("Message")
    val message: String?,
    @SerializedName("ErrorCode")
    val errorCode: Int
)

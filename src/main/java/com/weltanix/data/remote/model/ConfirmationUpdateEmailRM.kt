package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of the email update. Lower camel case keys like UpdateEmailAccountRM.
 */
data class ConfirmationUpdateEmailRM(
    @SerializedName("message")
    val message: String
)

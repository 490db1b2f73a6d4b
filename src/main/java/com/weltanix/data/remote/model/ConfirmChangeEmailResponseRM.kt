package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of the change-email code validation. Lower camel case keys like the recovery requests.
 */
data class ConfirmChangeEmailResponseRM(
    @SerializedName("message")
    val message: String
)

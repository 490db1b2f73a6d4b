package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Request body asking for a password recovery email.
 */
data class RecoverPasswordRM(
    @SerializedName("Email")
    val email: String
)

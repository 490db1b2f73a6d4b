package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Request body asking whether an email belongs to a registered account.
 */
data class CheckIsEmailRegisteredRM(
    @SerializedName("Email")
    val email: String
)

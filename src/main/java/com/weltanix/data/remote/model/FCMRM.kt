package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Request body registering a user's push notification token.
 */
data class FCMRM(
    @SerializedName("UserId")
    val userId: Int,
    @SerializedName("Token")
    val token: String
)

/*
 * Pairs a token string with a UserRM, read from the JSON keys Token and User.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class FacebookUserRM (
    @SerializedName("Token")
    val token: String,
    @SerializedName("User")
    val facebookUser: UserRM
)

/*
 * Gson model pairing a Google user id, a String unlike Facebook's Long, with an access token.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class LinkGoogleUserRM(
    @SerializedName("GoogleUserId") val googleUserId: String,
    @SerializedName("AccessToken") val googleAccessToken: String
)

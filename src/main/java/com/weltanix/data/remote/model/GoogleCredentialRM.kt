/*
 * Gson maps these to capitalised JSON keys; appInfo and pushToken are var, so they can be
 * reassigned after construction.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class GoogleCredentialRM(
    @SerializedName("GoogleUserId") val googleUserId: String,
    @SerializedName("AccessToken") val googleAccessToken: String,
    @SerializedName("AppInfo") var appInfo: AppInfoRM?,
    @SerializedName("Token") var pushToken: String
)

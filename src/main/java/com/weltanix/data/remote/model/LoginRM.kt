/*
 * Gson login model; email and password are read-only, while code, appInfo and pushToken are var
 * and can be reassigned; pushToken uses key Token.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class LoginRM(
    @SerializedName("Email") val email: String,
    @SerializedName("Password") val password: String,
    @SerializedName("Code") var code: String,
    @SerializedName("AppInfo") var appInfo: AppInfoRM,
    @SerializedName("Token") var pushToken: String
)

/*
 * Gson body for a password reset: password goes out as "NewPassword" and confirmPassword as
 * "PasswordConfirmation", alongside email, code and app info.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

class ResetPasswordRM(

    @SerializedName("Email")
    val email: String,

    @SerializedName("Code")
    val code: String,

    @SerializedName("NewPassword")
    val password: String,

    @SerializedName("PasswordConfirmation")
    val confirmPassword: String,

    @SerializedName("AppInfo")
    val appInfo: AppInfoRM
)

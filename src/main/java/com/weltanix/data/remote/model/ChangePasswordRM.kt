/*
 * Request body for a password change: user id, current password, the new password twice and app
 * details, all with PascalCase JSON keys.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class ChangePasswordRM(
    @SerializedName("UserId")
    val userId: Int,
    @SerializedName("CurrentPassword")
    val currentPassword: String,
    @SerializedName("NewPassword")
    val newPassword: String,
    @SerializedName("PasswordConfirmation")
    val newPasswordConfirmation: String,
    @SerializedName("AppInfo")
    val appInfo: AppInfoRM
)

/*
 * Groups email, password, code, AppInfo and push token into one immutable value.
 */
package com.weltanix.presentation.scene.auth.password.reset

import com.weltanix.domain.model.AppInfo

data class ResetPasswordLoginVM(
    val email: String,
    val password: String,
    val code: String,
    val appInfo: AppInfo,
    val pushToken: String
)

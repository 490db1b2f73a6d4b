package com.weltanix.presentation.scene.auth.login

import com.weltanix.domain.model.AppInfo

data class LoginVM(
    val email: String,
    val password: String,
    val code: String,
    val appInfo: AppInfo,
    val pushToken: String,
    val isBiometricActive: Boolean
)

/*
 * Holds the reset form's email, code, password pair and an AppInfo, emitted on each register
 * click.
 */
package com.weltanix.presentation.scene.auth.password.reset

import com.weltanix.domain.model.AppInfo

class ResetPasswordVM(
    val email: String,
    val code: String,
    val password: String,
    val confirmPassword: String,
    val appInfo: AppInfo
)

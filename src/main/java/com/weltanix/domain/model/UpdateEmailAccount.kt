/*
 * Immutable data class bundling email, cpf, code, password and an AppInfo into one value.
 */
package com.weltanix.domain.model

data class UpdateEmailAccount(
    val email: String,
    val cpf: String,
    val code: String,
    val password: String,
    val appInfo: AppInfo
)

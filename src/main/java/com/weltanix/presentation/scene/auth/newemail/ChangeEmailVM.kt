/*
 * Bundles the change-email form's six strings, emitted whole by the view's request streams.
 */
package com.weltanix.presentation.scene.auth.newemail

data class ChangeEmailVM(
    val oldEmail: String,
    val email: String,
    val cpf: String,
    val code: String,
    val password: String,
    val confirmPassword: String
)

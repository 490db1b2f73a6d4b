/*
 * Mutable form holder for the old and new password, both empty by default.
 */
package com.weltanix.presentation.scene.profile.changepassword

data class ChangePasswordVM(
    var oldPassword: String = "",
    var newPassword: String = ""
)

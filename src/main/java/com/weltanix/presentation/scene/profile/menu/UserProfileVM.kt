package com.weltanix.presentation.scene.profile.menu

/**
 * Profile data shown by the logged-in menu; only the nickname may be null.
 */
data class UserProfileVM(
        val nickname: String?,
        val name: String,
        val email: String,
        val termsOfUseAcceptedVersion: Int,
        val privacyPolicyAcceptedVersion: Int
)

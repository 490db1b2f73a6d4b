package com.weltanix.domain.model

/**
 * The server's answer once the account e-mail was changed; message is shown after the new login.
 */
data class ConfirmationUpdateEmail(
    val message: String
)

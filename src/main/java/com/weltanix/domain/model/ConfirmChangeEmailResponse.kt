package com.weltanix.domain.model

/**
 * The server's answer to a request for an e-mail change code; message is shown to the user.
 */
data class ConfirmChangeEmailResponse(
    val message: String
)

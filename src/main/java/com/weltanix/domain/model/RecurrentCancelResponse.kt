/*
 * Carries a status flag and message for a recurrent cancel, with reasons and additionalMessage
 * that may be null.
 */
package com.weltanix.domain.model

data class RecurrentCancelResponse(
    val status: Boolean,
    val message: String,
    val reasons: List<ReasonsCancelResponse>?,
    val additionalMessage: String?
)

/*
 * Pairs a cancellation reason's numeric id and message with a separate string id.
 */
package com.weltanix.domain.model

data class ReasonsCancelResponse(
    val id: String,
    val reasonId: Int,
    val reasonMessage: String
)

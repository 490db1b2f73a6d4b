/*
 * Reports pending orders and success for an account deletion check, along with a title and
 * message.
 */
package com.weltanix.domain.model

data class CheckAccountDelete(
    val hasOrdersPending: Boolean,
    val success: Boolean,
    val message: String,
    val title: String
)

/*
 * Holds a push notification: one title shared by a list of messages.
 */
package com.weltanix.domain.model

data class Push(
    val title: String,
    val messages: List<Message>
)

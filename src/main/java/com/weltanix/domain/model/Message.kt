/*
 * Immutable value holding one message's read flag, text, deep link and creation date.
 */
package com.weltanix.domain.model

data class Message(
    val id: String,
    val isRead: Boolean,
    val title: String,
    val message: String,
    val deepLink: String,
    val createdDate: String
)

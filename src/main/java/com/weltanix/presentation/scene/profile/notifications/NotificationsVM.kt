package com.weltanix.presentation.scene.profile.notifications

/**
 * unread is the server's count of unread messages; each push is a titled group of messages.
 */
data class NotificationsVM(
    val unread: Int,
    val pushes: List<PushVM>
)

data class PushVM(
    val title: String,
    val messages: List<MessageVM>
)

data class MessageVM(
    val title: String,
    val message: String,
    val deepLink: String,
    val isRead: Boolean
)

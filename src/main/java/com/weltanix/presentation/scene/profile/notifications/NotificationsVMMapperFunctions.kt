package com.weltanix.presentation.scene.profile.notifications

import com.weltanix.domain.model.Message
import com.weltanix.domain.model.Notifications
import com.weltanix.domain.model.Push

fun Notifications.toViewModel() =
    NotificationsVM(
        unread = dataResult.unread,
        pushes = dataResult.pushes.map { it.toViewModel() }
    )

fun Push.toViewModel() =
    PushVM(
        title = title,
        messages = messages.map { it.toViewModel() }
    )

fun Message.toViewModel() =
    MessageVM(
        title = title,
        message = message,
        deepLink = deepLink,
        isRead = isRead
    )

/*
 * Notification payload: an unread count alongside the list of Push entries.
 */
package com.weltanix.domain.model

data class NotificatonDataResult(
    val unread: Int,
    val pushes: List<Push>
)

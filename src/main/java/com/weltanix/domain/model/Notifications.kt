/*
 * Wraps notification data, with the unread count and pushes, beside a success flag.
 */
package com.weltanix.domain.model

data class Notifications(
    val success : Boolean,
    val dataResult: NotificatonDataResult
)

/*
 * Holds the notification payload: an unread counter and the list of pushes.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class NotificatonDataResultRM(
    @SerializedName("unread")
    val unread: Int,
    @SerializedName("pushes")
    val pushes: List<PushRM>,
)

/*
 * Maps a push payload's title and its list of messages.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class PushRM(
    @SerializedName("title")
    val title: String,
    @SerializedName("messages")
    val messages: List<MessageRM>
)

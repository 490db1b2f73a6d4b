/*
 * Gson model of one message with its read state, title, text, deep link and creation date.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * createdDate is kept unparsed, and data-class equality compares all six fields.
 */
data class MessageRM(
    @SerializedName("id")
    val id: String,
    @SerializedName("isRead")
    val isRead : Boolean,
    @SerializedName("title")
    val title : String,
    @SerializedName("message")
    val message : String,
    @SerializedName("deepLink")
    val deepLink : String,
    @SerializedName("createdDate")
    val createdDate: String
)

/*
 * Gson-mapped notifications response: a success flag plus the nested result.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The unread count and the pushes sit inside dataResult.
 */
data class NotificationsRM(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("dataResult")
    val dataResult: NotificatonDataResultRM,
)

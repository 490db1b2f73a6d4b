/*
 * Holds the reply to an order request, read by Gson from keys id, message and status.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class OrderResponseRM(
    @SerializedName("id")
    val orderId: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Int
)

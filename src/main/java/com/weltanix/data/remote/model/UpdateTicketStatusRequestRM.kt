/*
 * Gson body asking for a status change on one ticket, found by its order ID and barcode.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Status defaults to 1 when the caller leaves it out.
 */
data class UpdateTicketStatusRequestRM(
    @SerializedName("OrderId")
    val orderId: String,
    @SerializedName("BarCode")
    val barcode: String,
    @SerializedName("Status")
    val status: Int = 1,
)

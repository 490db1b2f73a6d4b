/*
 * Pairs an order id, serialized as TrackingNumber, with a recipient email under the Email key.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

class SendGiftRM(
    @SerializedName("TrackingNumber")
    val orderId: String,

    @SerializedName("Email")
    val recipientEmail: String,
)

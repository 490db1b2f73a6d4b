/*
 * Gson request model wrapping an order's other items; the list may be null.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class OrderRequestOthersRM(
    @SerializedName("otherItems")
    val otherItems: List<OrderOtherItemsRM>?,
)

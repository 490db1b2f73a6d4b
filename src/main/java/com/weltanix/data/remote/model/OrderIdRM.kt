/*
 * Wraps an order id; with no @SerializedName, Gson matches the JSON key orderId by the property
 * name.
 */
package com.weltanix.data.remote.model

data class OrderIdRM(
    val orderId: String,
)

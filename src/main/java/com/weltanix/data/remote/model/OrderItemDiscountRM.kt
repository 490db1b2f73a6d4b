/*
 * Gson-mapped item discount: a Double price and an integer type code.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class OrderItemDiscountRM(
    @SerializedName("price")
    val price: Double,
    @SerializedName("type")
    val type: Int,
)

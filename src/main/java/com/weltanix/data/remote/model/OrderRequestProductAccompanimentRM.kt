/*
 * Gson request model for one product accompaniment in an order; id goes out under the key
 * productId and price as a Double.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class OrderRequestProductAccompanimentRM(

    @SerializedName("productId")
    val id: Int,

    @SerializedName("productName")
    val productName: String,

    @SerializedName("separatelyPrinted")
    val separatelyPrinted: Boolean,

    @SerializedName("price")
    val price: Double,
)

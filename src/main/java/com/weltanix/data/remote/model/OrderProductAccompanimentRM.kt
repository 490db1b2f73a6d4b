/*
 * Holds one accompaniment of an ordered product, as mapped by Gson.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * When reading, Gson accepts productId or id, and productName or name; when writing, it uses only
 * productId and productName.
 */
data class OrderProductAccompanimentRM(
        @SerializedName(value = "productId", alternate = ["id"]) val id: Int,
        @SerializedName(value = "productName", alternate = ["name"]) val productName: String,
        @SerializedName("separatelyPrinted") val separatelyPrinted: Boolean,
        @SerializedName("price") val price: Double
)

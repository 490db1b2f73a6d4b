/*
 * Gson request model sending a whole-number points total under the key Total.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class OrderRequestPointsRM(

    @SerializedName("Total")
    val total: Int,
)

/*
 * Holds two integer totals that Gson parses from a JSON object with the same key names.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class HomeDataResultRM(
    @SerializedName("totalPushes") val totalPushes: Int,
    @SerializedName("totalOrders") val totalOrders: Int
)

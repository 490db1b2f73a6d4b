/*
 * Gson model of one product from the last order; JSON key comboItems fills accompaniments, which
 * may be null.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class LastOrderProductRM(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("urlImage") val urlImage: String,
    @SerializedName("comboItems") val accompaniments: List<OrderProductAccompanimentRM>?
)

/*
 * Gson model of the last-order reply: a message plus a nullable list of products.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class LastOrderRM(
    @SerializedName("message") val message: String,
    @SerializedName("products") val products: List<LastOrderProductRM>?
)

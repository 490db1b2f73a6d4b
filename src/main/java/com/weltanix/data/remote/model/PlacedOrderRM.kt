/*
 * Gson-mapped result of placing an order, renaming the JSON keys codPedido, Status, Mensagem and
 * dtPedido.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * date is kept as a raw String and is not parsed here.
 */
data class PlacedOrderRM(
    @SerializedName("codPedido") val id: String,
    @SerializedName("Status") val status: Int,
    @SerializedName("Mensagem") val message: String,
    @SerializedName("dtPedido") val date: String,
    @SerializedName("total") val total: Double,
)

/*
 * Holds an order's payment data for Gson to map to and from JSON.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * JSON keys differ from the property names: for example, total is written and read as Valor, and
 * orderId as codPedido.
 */
data class OrderPaymentRM(
        @SerializedName("codPedido") val orderId: String,
        @SerializedName("hashCC") val creditCardHash: String,
        @SerializedName("cpf") val creditCardOwnerCPF: String,
        @SerializedName("Valor") val total: Double
)

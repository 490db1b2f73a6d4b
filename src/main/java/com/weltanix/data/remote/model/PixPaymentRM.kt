/*
 * Gson-mapped Pix payment with cpf and price, plus an optional description and qrCode.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * price is a Double, a binary floating-point amount.
 */
data class PixPaymentRM(
    @SerializedName("cpf") val cpf: String,
    @SerializedName("description") val description: String?,
    @SerializedName("price") val price: Double,
    @SerializedName("qrCode") val qrCode: String?,
)

/*
 * Holds a Pix payment's CPF, description, price and QR code string.
 */
package com.weltanix.domain.model

data class PixPayment(
    val cpf: String,
    val description: String,
    val price: Double,
    val qrCode: String
)

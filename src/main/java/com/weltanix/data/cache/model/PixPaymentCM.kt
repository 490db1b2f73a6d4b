/*
 * Immutable data class holding CPF, description, Double price and QR code, compared by value.
 */
package com.weltanix.data.cache.model

data class PixPaymentCM(
    val cpf:String,
    val description:String,
    val price:Double,
    val qrCode:String
)

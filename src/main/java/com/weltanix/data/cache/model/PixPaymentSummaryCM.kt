/*
 * Carries the same four fields as PixPaymentCM; equality and copy cover all four.
 */
package com.weltanix.data.cache.model

data class PixPaymentSummaryCM(
    val cpf:String,
    val description:String,
    val price:Double,
    val qrCode:String,
)

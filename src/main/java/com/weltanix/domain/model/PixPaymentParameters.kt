/*
 * Wraps a single CPF string as the only Pix payment parameter.
 */
package com.weltanix.domain.model

data class PixPaymentParameters(
    val cpf: String
)

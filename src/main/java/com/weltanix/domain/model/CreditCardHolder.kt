/*
 * Pairs a holder name with a CPF as read-only values.
 */
package com.weltanix.domain.model

/**
 * This is a plain class, so instances compare by reference, not by field.
 */
class CreditCardHolder(
    val name: String,
    val cpf: String
)

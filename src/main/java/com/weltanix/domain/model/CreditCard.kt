/*
 * Carries one card's details, with optional order data and an optional installment count.
 */
package com.weltanix.domain.model

/**
 * Equality and copy span all twelve properties, including the three nullable ones.
 */
data class CreditCard(
    val id: String,
    val cpf: String,
    val brand: String,
    val number: String,
    val expirationDate: String,
    val holderName: String,
    val securityCode: String,
    val saveCard: Boolean,
    val type: Int,
    val orderRequestDebit: OrderRequestDebit?,
    val orderOtherItems: List<OrderOtherItems>?,
    val installments: Int?
)

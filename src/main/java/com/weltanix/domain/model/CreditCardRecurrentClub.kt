/*
 * Holds card data in which the holder name and security code may be null.
 */
package com.weltanix.domain.model

data class CreditCardRecurrentClub(
    val brand: String,
    val cardNumber: String,
    val expirationDate: String,
    val holderName: String?,
    val securityCode: String?
)

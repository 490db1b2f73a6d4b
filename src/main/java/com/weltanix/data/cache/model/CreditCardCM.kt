/*
 * Groups card details, all as strings except the integer type code.
 */
package com.weltanix.data.cache.model

data class CreditCardCM(
    val brand: String,
    val number: String,
    val expirationDate: String,
    val holderName: String,
    val securityCode: String,
    val cardBin: String,
    val type: Int,
)

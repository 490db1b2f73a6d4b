/*
 * Display data for a stored card: id, last digits, expiry and brand.
 */
package com.weltanix.presentation.common.custom.payment

data class PaymentCreditCardVM(
        val id: String?,
        val finalNumbers: String,
        val expirationDate: String,
        val cardName: String
)

/*
 * Holds token, cardBin and cvv strings, plus an installments count that may be null.
 */
package com.weltanix.domain.model

data class StoredCardPaymentParameters(
    val token: String,
    val cardBin: String,
    val cvv: String,
    val installments: Int?
)

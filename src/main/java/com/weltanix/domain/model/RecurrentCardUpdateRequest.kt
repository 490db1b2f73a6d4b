/*
 * Bundles a recurrent payment id with the club card data for an update.
 */
package com.weltanix.domain.model

data class RecurrentCardUpdateRequest(
    val recurrentPaymentId: String,
    val creditCardRecurrentClub: CreditCardRecurrentClub,
)

/*
 * Links a user's card token and CPF to optional card details.
 */
package com.weltanix.data.cache.model

data class UserCreditCardCM(
    val id: String,
    val token: String,
    val cpf: String,
    val creditCard: CreditCardCM?
)

/*
 * Holds the cardName, number, expirationDate, name and cvv strings as one immutable value.
 */
package com.weltanix.presentation.common.custom.insertcreditcard

data class InsertCreditCardClubVM(
    val cardName: String,
    val number: String,
    val expirationDate: String,
    val name: String,
    val cvv: String
)

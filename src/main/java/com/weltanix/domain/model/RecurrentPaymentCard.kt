/*
 * Holds a recurrent payment's card number, expiry and brand as plain strings.
 */
package com.weltanix.domain.model

import java.io.Serializable

/**
 * Implements Serializable, so Java serialization can write all three string fields.
 */
data class RecurrentPaymentCard(
    val cardNumber: String,
    val expirationDate: String,
    val brand: String,
) : Serializable

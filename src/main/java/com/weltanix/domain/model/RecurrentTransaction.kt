/*
 * Holds one transaction of a recurring payment as an immutable data class that implements Java's
 * Serializable marker interface.
 */
package com.weltanix.domain.model

import java.io.Serializable

data class RecurrentTransaction(
    val paymentNumber: Int,
    val recurrentPaymentId: String,
    val transactionId: String,
    val tryNumber: Int,
    val creditCard: RecurrentPaymentCard,
    val value: Double,
    val receivedDate: String,
    val nextRecurrency: String,
    val status: Int,
    val installmentsDetail: String?
) : Serializable

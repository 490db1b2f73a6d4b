/*
 * Holds one recurrent payment with its transaction list and card; dates stay raw strings and are
 * never parsed here.
 */
package com.weltanix.domain.model

/**
 * Only interval may be null; data class equality compares every field, including the transaction
 * list.
 */
data class RecurrentPayment(
    val installments: Int,
    val recurrentPaymentId: String,
    val nextRecurrency: String,
    val endDate: String,
    val interval: String?,
    val amount: Long,
    val country: String,
    val createDate: String,
    val currency: String,
    val currentRecurrencyTry: Int,
    val orderNumber: String,
    val provider: String,
    val recurrencyDay: Int,
    val successfulRecurrences: Int,
    val recurrentTransactions: List<RecurrentTransaction>,
    val status: Int,
    val card: RecurrentPaymentCard
)

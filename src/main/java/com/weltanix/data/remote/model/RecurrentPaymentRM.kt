/*
 * Holds a recurring-payment record as Gson decodes it, with each property bound to its JSON key
 * through @SerializedName.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Dates stay as raw strings and status as a bare Int, left for callers to interpret; amount is a
 * whole-number Long; only interval is typed nullable, while the transaction list and card decode
 * through their own model classes.
 */
data class RecurrentPaymentRM(
    @SerializedName("installments") val installments: Int,
    @SerializedName("recurrentPaymentId") val recurrentPaymentId: String,
    @SerializedName("nextRecurrency") val nextRecurrency: String,
    @SerializedName("endDate") val endDate: String,
    @SerializedName("interval") val interval: String?,
    @SerializedName("amount") val amount: Long,
    @SerializedName("country") val country: String,
    @SerializedName("createDate") val createDate: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("currentRecurrencyTry") val currentRecurrencyTry: Int,
    @SerializedName("orderNumber") val orderNumber: String,
    @SerializedName("provider") val provider: String,
    @SerializedName("recurrencyDay") val recurrencyDay: Int,
    @SerializedName("successfulRecurrences") val successfulRecurrences: Int,
    @SerializedName("recurrentTransactions") val recurrentTransactions: List<RecurrentTransactionRM>,
    @SerializedName("status") val status: Int,
    @SerializedName("card") val card: RecurrentPaymentCardRM,
)

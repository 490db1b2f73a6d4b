/*
 * Holds one attempt of a recurring charge as Gson decodes it, with paymentNumber and tryNumber
 * alongside the recurrentPaymentId it belongs to.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the parent payment's Long amount, value is a Double; dates stay unparsed strings, and
 * only installmentsDetail is typed nullable.
 */
data class RecurrentTransactionRM(
    @SerializedName("paymentNumber") val paymentNumber: Int,
    @SerializedName("recurrentPaymentId") val recurrentPaymentId: String,
    @SerializedName("transactionId") val transactionId: String,
    @SerializedName("tryNumber") val tryNumber: Int,
    @SerializedName("creditCard") val creditCard: RecurrentPaymentCardRM,
    @SerializedName("value") val value: Double,
    @SerializedName("receivedDate") val receivedDate: String,
    @SerializedName("nextRecurrency") val nextRecurrency: String,
    @SerializedName("status") val status: Int,
    @SerializedName("installmentsDetail") val installmentsDetail: String?,
)

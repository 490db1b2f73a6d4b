/*
 * Wraps one recurrence entry: an id with customer, payment and order data decoded through nested
 * models, plus an optional errorMessage.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class RecurrentRM(
    @SerializedName("id") val id: String,
    @SerializedName("customer") val customer: CustomerRM,
    @SerializedName("recurrentPayment") val recurrentPayment: RecurrentPaymentRM,
    @SerializedName("orderInfo") val orderInfo: RecurrentOrderInfoRM,
    @SerializedName("errorMessage") val errorMessage: String?,
)

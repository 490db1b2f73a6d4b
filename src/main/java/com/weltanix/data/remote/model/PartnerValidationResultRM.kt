/*
 * Gson-mapped result of a partner validation, with a primary transaction and an optional secondary
 * one.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * A missing "transacaoSecundaria" key leaves transactionSecondary null.
 */
data class PartnerValidationResultRM(
    @SerializedName("acceptedEloOptIn") val acceptedEloOptIn: Boolean,
    @SerializedName("transacao") val transaction: PartnerTransactionValidationResultRM,
    @SerializedName("transacaoSecundaria") val transactionSecondary: PartnerTransactionValidationResultRM?,
)

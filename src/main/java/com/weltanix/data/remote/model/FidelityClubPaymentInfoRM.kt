/*
 * Maps a payment-info JSON object through Gson's key annotations, nesting card details as
 * FidelityPlanCardInfoRM and keeping both dates as unparsed strings.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class FidelityClubPaymentInfoRM(
    @SerializedName("recurrentPaymentId") val recurrentPaymentId: String,
    @SerializedName("nextRecurrency") val nextRecurrency: String,
    @SerializedName("cardInfo") val cardInfo: FidelityPlanCardInfoRM,
    @SerializedName("nextTicketsDate") val nextTicketsDate: String
)

/*
 * Pairs a recurrentPaymentId with card data; the property creditCardRecurrentClub is read and
 * written under the JSON key creditCard.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class RecurrentCardUpdateRM(
    @SerializedName("recurrentPaymentId") val recurrentPaymentId:String,
    @SerializedName("creditCard") val creditCardRecurrentClub: CreditCardClubRM
)

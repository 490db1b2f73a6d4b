/*
 * Describes a card payment sent by token as part of an order request.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Wire keys differ from property names, e.g. cardBin is sent as number.
 */
data class OrderRequestTokenPaymentRM(
    @SerializedName(value = "ProtectedCardNumber")
    val encryptedToken: String,
    @SerializedName(value = "number")
    val cardBin: String,
    @SerializedName(value = "cvc")
    val cvc: String,
    @SerializedName(value = "installments")
    val installments: Int?
) : OrderRequestPaymentRM()

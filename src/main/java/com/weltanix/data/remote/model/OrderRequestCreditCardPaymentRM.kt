/*
 * Gson request model for paying an order by card, one of the payment subtypes extending
 * OrderRequestPaymentRM.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The nested OrderRequestDebitRM goes out under externalAuthentication and, like installments, may
 * be null; the card fields are plain strings, so their format is up to the caller.
 */
data class OrderRequestCreditCardPaymentRM(

    @SerializedName("type")
    val cardType: String,

    @SerializedName("cpf")
    val cpf: String,

    @SerializedName("holderName")
    val holderName: String,

    @SerializedName("number")
    val cardNumber: String,

    @SerializedName("cvc")
    val cvc: String,

    @SerializedName("expiryMonth")
    val expiryMonth: String,

    @SerializedName("expiryYear")
    val expiryYear: String,

    @SerializedName("saveCardInformation")
    val saveCardInformation: Boolean,

    @SerializedName("externalAuthentication")
    val orderRequestDebitRM: OrderRequestDebitRM?,

    @SerializedName("installments")
    val installments: Int?,
) : OrderRequestPaymentRM()

/*
 * Gson payment body for buying a loyalty plan with full card details.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Wire keys differ from property names: cardType is sent as type, cardNumber as number, and the
 * nullable orderRequestDebitRM as externalAuthentication.
 */
data class LoyaltyPlanPurchaseCreditCardPaymentRM(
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
    val orderRequestDebitRM: OrderRequestDebitRM?
) : LoyaltyPlanPurchasePaymentRM()

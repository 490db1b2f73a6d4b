/*
 * Token payment body for a plan purchase; cardBin goes out under the number key, and the token
 * under ProtectedCardNumber.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class LoyaltyPlanPurchaseTokenPaymentRM(
    @SerializedName("ProtectedCardNumber")
    val encryptedCardToken: String,
    @SerializedName("number")
    val cardBin: String,
    @SerializedName("cvc")
    val cvc: String
) : LoyaltyPlanPurchasePaymentRM()

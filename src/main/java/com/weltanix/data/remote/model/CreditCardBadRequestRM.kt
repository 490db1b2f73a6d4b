/*
 * Gson model of a credit-card error body; errorMessage may be null.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class CreditCardBadRequestRM(
    @SerializedName("errorMessage")
    val errorMessage: String?
)

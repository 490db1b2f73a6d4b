/*
 * Holds one installment option of a plan category (installment number, exact BigDecimal price and
 * price text), decoded by Gson.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class LoyaltyProgramPlanInstallmentsRM(
    @SerializedName("installment") val installment: Int,
    @SerializedName("price") val price: BigDecimal,
    @SerializedName("priceInfo") val priceInfo: String,
)

/*
 * Describes one loyalty program plan category as it arrives in a JSON response, mapped by Gson
 * through the SerializedName keys: its prices, nested installment options and assets, and its
 * cancellation and recurrence settings.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Prices are BigDecimal, so Gson parses the amounts exactly rather than as binary floating point;
 * msgMinimumStay is the only field typed as nullable.
 */
data class LoyaltyProgramPlanCategoriesRM(
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("buttonDescription") val buttonDescription: String,
    @SerializedName("price") val price: BigDecimal,
    @SerializedName("recurringPrice") val recurringPrice: BigDecimal,
    @SerializedName("weltanixClubCategory") val weltanixClubCategory: Int,
    @SerializedName("active") val active: Boolean,
    @SerializedName("installments") val installments: List<LoyaltyProgramPlanInstallmentsRM>,
    @SerializedName("displayOrder") val displayOrder: Int,
    @SerializedName("assets") val assets: List<LoyaltyProgramPlanAssetsRM>,
    @SerializedName("daysToCancel") val daysToCancel: Int,
    @SerializedName("monthsToScheduleRecurrence") val monthsToScheduleRecurrence: Int,
    @SerializedName("msgMinimumStay") val msgMinimumStay: String?,
    @SerializedName("msgPaymentInformation") val msgPaymentInformation: String,
    @SerializedName("meuWeltanixCategory") val meuWeltanixCategory: Int,
    @SerializedName("msgCardSavedInformation") val msgCardSavedInformation: String,
)

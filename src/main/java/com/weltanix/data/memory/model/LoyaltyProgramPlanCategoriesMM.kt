/*
 * Immutable in-memory record of one loyalty plan category, holding its prices, nested installment
 * and asset lists, timing counts and three optional message strings.
 */
package com.weltanix.data.memory.model

import java.math.BigDecimal

/**
 * Generated equals compares the BigDecimal fields with scale included, so 10.0 and 10.00 make two
 * otherwise identical categories unequal.
 */
data class LoyaltyProgramPlanCategoriesMM(
        val name: String,
        val description: String,
        val buttonDescription: String,
        val price: BigDecimal,
        val recurringPrice: BigDecimal,
        val weltanixClubCategory: Int,
        val active: Boolean,
        val installments: List<LoyaltyProgramPlanInstallmentsMM>,
        val displayOrder: Int,
        val assets: List<LoyaltyProgramPlanAssetsMM>,
        val daysToCancel: Int,
        val monthsToScheduleRecurrence: Int,
        val msgMinimumStay: String?,
        val msgPaymentInformation: String?,
        val meuWeltanixCategory: Int,
        val msgCardSavedInformation: String?
)

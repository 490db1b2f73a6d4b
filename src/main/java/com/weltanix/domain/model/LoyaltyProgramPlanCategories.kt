/*
 * Immutable data for one plan category: prices, installment options, display assets, cancellation
 * and recurrence settings, and message texts that may be null.
 */
package com.weltanix.domain.model

import java.math.BigDecimal

/**
 * As a data class, equals and copy cover every field, including the installments and assets lists.
 */
data class LoyaltyProgramPlanCategories(
    val name: String,
    val description: String,
    val buttonDescription: String,
    val price: BigDecimal,
    val recurringPrice: BigDecimal,
    val weltanixClubCategory: Int,
    val active: Boolean,
    val installments: List<LoyaltyProgramPlanInstallments>,

    val displayOrder: Int,
    val assets: List<LoyaltyProgramPlanAssets>,
    val daysToCancel: Int,
    val monthsToScheduleRecurrence: Int,

    val msgMinimumStay: String?,
    val msgPaymentInformation: String?,
    val meuWeltanixCategory: Int,
    val msgCardSavedInformation: String?
)

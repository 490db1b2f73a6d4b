/*
 * Immutable in-memory installment option: its number, BigDecimal price and a separate priceInfo
 * string.
 */
package com.weltanix.data.memory.model

import java.math.BigDecimal

data class LoyaltyProgramPlanInstallmentsMM(
        val installment: Int,
        val price: BigDecimal,
        val priceInfo: String
)

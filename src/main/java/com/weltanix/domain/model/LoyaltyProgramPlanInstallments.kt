/*
 * One installment option: installment number, its BigDecimal price and a priceInfo text.
 */
package com.weltanix.domain.model

import java.math.BigDecimal

data class LoyaltyProgramPlanInstallments(
    val installment: Int,
    val price: BigDecimal,
    val priceInfo: String
)

/*
 * Pairs one question string with its answear string inside LoyaltyProgramPlanFaq.
 */
package com.weltanix.domain.model

data class LoyaltyProgramPlanFaqQuestions(
    val question: String,
    val answear: String
)

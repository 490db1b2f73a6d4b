/*
 * Immutable in-memory FAQ section: one title grouping a list of question records.
 */
package com.weltanix.data.memory.model

data class LoyaltyProgramPlanFaqMM(
        val title: String,
        val questions: List<LoyaltyProgramPlanFaqQuestionsMM>
)

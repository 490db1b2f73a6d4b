/*
 * Groups an FAQ section title with its list of questions.
 */
package com.weltanix.domain.model

data class LoyaltyProgramPlanFaq(
    val title: String,
    val questions: List<LoyaltyProgramPlanFaqQuestions>
)

/*
 * Immutable in-memory record pairing a question string with the text in answear.
 */
package com.weltanix.data.memory.model

data class LoyaltyProgramPlanFaqQuestionsMM(
        val question: String,
        val answear: String
)

/*
 * Pairs an asset URL with an integer type code.
 */
package com.weltanix.domain.model

data class LoyaltyProgramPlanAssets(
    val url: String,
    val type: Int
)

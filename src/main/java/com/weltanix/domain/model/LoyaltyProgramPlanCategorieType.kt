/*
 * Titled category group whose assets are required, while its category list may be null.
 */
package com.weltanix.domain.model

data class LoyaltyProgramPlanCategorieType(
    val title: String,
    val categories: List<LoyaltyProgramCategories>?,
    val assets: List<LoyaltyProgramPlanAssets>
)

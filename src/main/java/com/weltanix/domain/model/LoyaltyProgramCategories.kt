package com.weltanix.domain.model

/**
 * Value with a name, an Int type, an active flag, banner text and a nullable nested category list.
 */
data class LoyaltyProgramCategories(
    val name: String,
    val weltanixClubCategoryType: Int,
    val active: Boolean,
    val bannerInfoPlan: String,
    val categories: List<LoyaltyProgramPlanCategories>?,
)

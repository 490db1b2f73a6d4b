/*
 * Holds one loyalty program plan as a data class with read-only properties, whose equality, copy
 * and hashing come from all fourteen constructor fields.
 */
package com.weltanix.data.memory.model

/**
 * Assets is never null but may be empty, while categories, categoryType, both banners, faq and cvv
 * may each be null.
 */
data class LoyaltyProgramPlanMM (
    val id: String,
    val name: String,
    val description: String,
    val actionText: String,
    val planType: Int,
    val assets: List<LoyaltyProgramPlanAssetsMM>,
    val active: Boolean,
    val displayOrder: Int,
    val categories: List<LoyaltyProgramPlanCategoriesMM>?,
    val categoryType: LoyaltyProgramPlanCategorieTypeMM?,
    val bannersBenefit: LoyaltyProgramPlanBannersMM?,
    val bannersProduct: LoyaltyProgramPlanBannersMM?,
    val faq: LoyaltyProgramPlanFaqMM?,
    val cvv: String?
)

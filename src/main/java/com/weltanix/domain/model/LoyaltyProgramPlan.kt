/*
 * Immutable value describing one loyalty program plan, with required text, assets and ordering
 * plus optional categories, banners and FAQ.
 */
package com.weltanix.domain.model

/**
 * Only the last six properties accept null.
 */
data class LoyaltyProgramPlan(
    val id: String,
    val name: String,
    val description: String,
    val actionText: String,
    val planType: Int,
    val assets: List<LoyaltyProgramPlanAssets>,
    val active: Boolean,
    val displayOrder: Int,
    val categories: List<LoyaltyProgramPlanCategories>?,
    val categoryType: LoyaltyProgramPlanCategorieType?,
    val bannersBenefit: LoyaltyProgramPlanBanners?,
    val bannersProduct: LoyaltyProgramPlanBanners?,
    val faq: LoyaltyProgramPlanFaq?,
    val cvv: String?
)

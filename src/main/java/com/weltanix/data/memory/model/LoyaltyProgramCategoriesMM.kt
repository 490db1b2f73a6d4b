/*
 * Describes one loyalty program category: name, integer type code, active flag and banner text.
 */
package com.weltanix.data.memory.model

data class LoyaltyProgramCategoriesMM(val name: String,
                                      val weltanixClubCategoryType: Int,
                                      val active: Boolean,
                                      val bannerInfoPlan: String,
                                      val categories: List<LoyaltyProgramPlanCategoriesMM>?)

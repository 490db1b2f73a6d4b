/*
 * Groups a title, nullable LoyaltyProgramCategoriesMM list and a non-null asset list.
 */
package com.weltanix.data.memory.model

data class LoyaltyProgramPlanCategorieTypeMM(val title: String,
                                              val categories: List<LoyaltyProgramCategoriesMM>?,
                                              val assets: List<LoyaltyProgramPlanAssetsMM>)

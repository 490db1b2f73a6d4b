/*
 * Combines a title, nested category types and a list of assets read from JSON.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The categories property reads the JSON key categoryTypes, not categories.
 */
data class LoyaltyProgramPlanCategorieTypeRM(
    @SerializedName("title") val title: String,
    @SerializedName("categoryTypes") val categories: List<LoyaltyProgramCategoriesRM>?,
    @SerializedName("assets") val assets: List<LoyaltyProgramPlanAssetsRM>,
)

/*
 * Gson reads one category-type object from JSON into this class, with each property taken from the
 * key named in its annotation.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Only categories is nullable, so a missing nested list arrives as null.
 */
data class LoyaltyProgramCategoriesRM(
    @SerializedName("name") val name: String,
    @SerializedName("weltanixClubCategoryType") val weltanixClubCategoryType: Int,
    @SerializedName("active") val active: Boolean,
    @SerializedName("bannerInfoPlan") val bannerInfoPlan: String,
    @SerializedName("categories") val categories: List<LoyaltyProgramPlanCategoriesRM>?,
)

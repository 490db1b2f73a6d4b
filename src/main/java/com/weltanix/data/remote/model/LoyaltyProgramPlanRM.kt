/*
 * Holds one loyalty plan as Gson reads it from JSON, with each property tied to its key by
 * @SerializedName. Nested assets, categories, banners and FAQ arrive as their own remote models.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * actionText is read from the buttonDescription key. cvv has no annotation, so Gson matches it by
 * its own name. The nullable fields are the ones typed to allow a missing value.
 */
data class LoyaltyProgramPlanRM(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("buttonDescription")
    val actionText: String,
    @SerializedName("planType")
    val planType: Int,
    @SerializedName("assets")
    val assets: List<LoyaltyProgramPlanAssetsRM>,
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("displayOrder")
    val displayOrder: Int,
    @SerializedName("categories")
    val categories: List<LoyaltyProgramPlanCategoriesRM>?,
    @SerializedName("categoryType")
    val categoryType: LoyaltyProgramPlanCategorieTypeRM?,
    @SerializedName("bannersBenefit")
    val bannersBenefit: LoyaltyProgramPlanBannersRM?,
    @SerializedName("bannersProduct")
    val bannersProduct: LoyaltyProgramPlanBannersRM?,
    @SerializedName("faq")
    val faq: LoyaltyProgramPlanFaqRM?,
    val cvv: String?
)

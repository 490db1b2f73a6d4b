package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills this by reflection and ignores Kotlin nullability, so a non-null field missing from
 * the JSON still reads as null. Only availableLinks, weltanixClubCategoryType, banners and
 * cancelDate are declared nullable. JSON keys differ from property names, e.g. "menus" maps to
 * availableLinks.
 */
data class FidelityWeltanixClubRM(
        @SerializedName("menus") val availableLinks: List<LoyaltyProgramLinkRM>?,
        @SerializedName("benefits") val benefits: FidelityClubBenefitsRM,
        @SerializedName("associateDate") val associateDate: String,
        @SerializedName("paymentInfo") val paymentInfo: FidelityClubPaymentInfoRM,
        @SerializedName("category") val category: String,
        @SerializedName("expired") val isExpired: Boolean,
        @SerializedName("expiredDate") val expiredDate: String,
        @SerializedName("termsAndConditions") val termsAndConditions: Boolean,
        @SerializedName("updateCardEnabled") val updateCardEnabled: Boolean,
        @SerializedName("cancelled") val cancelled: Boolean,
        @SerializedName("weltanixClubCategoryType") val weltanixClubCategoryType: Int?,
        @SerializedName("banners") val banners: LoyaltyProgramPlanBannersRM?,
        @SerializedName("cancelDate") val cancelDate: String?,
        @SerializedName("reactivationOptions") val reactivationOptions: List<ReactivationOptionsRM>,
        @SerializedName("allowSignUp") val allowSignUp: Boolean,
        @SerializedName("allowSignUpMessage") val allowSignUpMessage: String
)

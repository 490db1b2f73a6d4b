package com.weltanix.domain.model

/**
 * availableLinks, banners, cancelDate and weltanixClubCategoryType may be null; every other field,
 * including reactivationOptions, is always present.
 */
data class FidelityWeltanixClub(
    val availableLinks: List<UserLoyaltyProgramLink>?,
    val benefits: FidelityClubBenefits,
    val associateDate: String,
    val paymentInfo: FidelityClubPaymentInfo,
    val category: String,
    val isExpired: Boolean,
    val expiredDate: String,
    val termsAndConditions: Boolean,
    val updateCardEnabled: Boolean,
    val cancelled: Boolean,
    val weltanixClubCategoryType: Int?,
    val banners: LoyaltyProgramPlanBanners?,
    val cancelDate: String?,
    val reactivationOptions: List<ReactivationOptions>,
    val allowSignUp: Boolean,
    val allowSignUpMessage: String
)

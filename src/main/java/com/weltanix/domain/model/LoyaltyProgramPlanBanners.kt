/*
 * Titled group of banners whose list may be null.
 */
package com.weltanix.domain.model

data class LoyaltyProgramPlanBanners(
    val title: String,
    val banners: List<LoyaltyProgramBanners>?
)

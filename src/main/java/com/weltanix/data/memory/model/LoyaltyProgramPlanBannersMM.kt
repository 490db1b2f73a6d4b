/*
 * Groups a title with a banner list that may be null.
 */
package com.weltanix.data.memory.model

data class LoyaltyProgramPlanBannersMM(val title: String,
                                       val banners: List<LoyaltyProgramBannersMM>?)

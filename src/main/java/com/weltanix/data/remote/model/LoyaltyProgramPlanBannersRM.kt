/*
 * Groups banners under one title; the banner list may be null.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class LoyaltyProgramPlanBannersRM(
    @SerializedName("title") val title: String,
    @SerializedName("banners") val banners: List<LoyaltyProgramBannersRM>?,
)

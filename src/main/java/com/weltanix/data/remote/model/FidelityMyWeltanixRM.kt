/*
 * Parsed by Gson, where the annotations rather than property names pick the keys, so
 * availableLinks reads "menus" and isExpired reads "expired".
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class FidelityMyWeltanixRM(
    @SerializedName("menus") val availableLinks: List<LoyaltyProgramLinkRM>?,
    @SerializedName("associateDate") val associateDate: String,
    @SerializedName("category") val category: String,
    @SerializedName("expired") val isExpired: Boolean,
    @SerializedName("expiredDate") val expiredDate: String,
    @SerializedName("termsAndConditions") val termsAndConditions: Boolean
)

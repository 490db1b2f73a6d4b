/*
 * Gson model carrying two integer codes under the weltanixClubCategoryType and partner keys.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class LoyaltySignUpRM(
    @SerializedName("weltanixClubCategoryType")
    val weltanixClubCategoryType: Int,
    @SerializedName("partner")
    val partner: Int
)

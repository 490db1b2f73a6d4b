/*
 * Carries one integer club category that Gson reads from JSON.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class OtherItemCategoryRM(
    @SerializedName("weltanixClubCategory") val weltanixClubCategory: Int
)

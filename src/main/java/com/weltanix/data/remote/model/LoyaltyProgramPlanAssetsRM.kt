/*
 * One asset from JSON: a URL plus an integer type code.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class LoyaltyProgramPlanAssetsRM(
    @SerializedName("url") val url: String,
    @SerializedName("type") val type: Int,
)

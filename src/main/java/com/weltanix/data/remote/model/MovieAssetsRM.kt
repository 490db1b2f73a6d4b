/*
 * Gson model mapping the capitalized AssetId, ResourceType and Value keys, with Value exposed as
 * url.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class MovieAssetsRM(
    @SerializedName("AssetId")
    val id: String,
    @SerializedName("ResourceType")
    val resourceType: Int,
    @SerializedName("Value")
    val url: String
)

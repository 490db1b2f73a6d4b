/*
 * Gson model of one catalog entry, mapped from camelCase JSON keys. The description arrives as an
 * HTML string in bodyHtml, and the point cost is a Double.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class ClubCatalogPartnerProductRM(
    @SerializedName("id")
    val id: String,
    @SerializedName("headerTitle")
    val headerTitle: String,
    @SerializedName("headerImageUrl")
    val headerImageUrl: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("bodyHtml")
    val bodyHtml: String,
    @SerializedName("points")
    val points: Double
)

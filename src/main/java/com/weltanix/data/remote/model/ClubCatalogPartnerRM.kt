/*
 * A titled catalog section that holds a list of ClubCatalogPartnerProductRM entries along with an
 * integer position.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class ClubCatalogPartnerRM(
    @SerializedName("title")
    val title: String,
    @SerializedName("partners")
    val partners: List<ClubCatalogPartnerProductRM>,
    @SerializedName("position")
    val position: Int
)

/*
 * Carries a club membership record that Gson fills from the named JSON keys, keeping both dates as
 * unparsed strings.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class WeltanixClubLoginRM(
    @SerializedName("Id") val id: String,
    @SerializedName("PlanId") val planId: String,
    @SerializedName("AssociateDate") val associateDate: String,
    @SerializedName("ExpirationDate") val expirationDate: String,
    @SerializedName("Active") val active: Boolean,
)

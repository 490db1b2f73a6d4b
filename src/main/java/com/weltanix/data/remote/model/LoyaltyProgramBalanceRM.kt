/*
 * Gson model of a loyalty balance response, with the amount kept as BigDecimal and the expiry as a
 * flag.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Links come from the menus key and myWeltanix from meuWeltanix; the nullable fields may be absent
 * from the response.
 */
data class LoyaltyProgramBalanceRM(
    @SerializedName("balance")
    val balance: BigDecimal,
    @SerializedName("expired")
    val isExpired: Boolean,
    @SerializedName("menus")
    val availableLinks: List<LoyaltyProgramLinkRM>?,
    @SerializedName("meuWeltanix")
    val myWeltanix: FidelityMyWeltanixRM?,
    @SerializedName("weltanixClub")
    val weltanixClub: FidelityWeltanixClubRM?,
    @SerializedName("signupMessage")
    val signupMessage: String?,
    @SerializedName("showWeltanixClubSubscription")
    val showWeltanixClubSubscription: Boolean?
)

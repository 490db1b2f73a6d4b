/*
 * Gson fills this from the JSON benefits object of a club membership: plan, user, free tickets and
 * an optional birthday combo.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Of these properties only birthdayCombo is declared nullable.
 */
data class FidelityClubBenefitsRM(
        @SerializedName("id") val id: String,
        @SerializedName("userId") val userId: Long,
        @SerializedName("planId") val planId: String,
        @SerializedName("freeTickets") val freeTickets: List<FidelityBenefitsFreeTicketsRM>,
        @SerializedName("birthdayCombo") val birthdayCombo: FidelityClubBirthdayComboRM?
)

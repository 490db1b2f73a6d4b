/*
 * Holds one user's plan benefits; birthdayCombo may be null and freeTickets may be empty.
 */
package com.weltanix.domain.model

data class FidelityClubBenefits(
    val id: String,
    val userId: Long,
    val planId: String,
    val freeTickets: List<FidelityBenefitsFreeTickets>,
    val birthdayCombo: FidelityClubBirthdayCombo?
)

/*
 * Holds a user's loyalty membership state; availableLinks is the only nullable field, and all
 * dates stay raw strings.
 */
package com.weltanix.domain.model

data class FidelityMyWeltanix(
    val availableLinks: List<UserLoyaltyProgramLink>?,
    val associateDate: String,
    val category: String,
    val termsAndConditions: Boolean,
    val isExpired: Boolean,
    val expiredDate: String
)

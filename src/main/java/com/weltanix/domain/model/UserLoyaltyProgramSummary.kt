/*
 * Carries a loyalty balance, an expiry flag and optional program sections; as a data class it gets
 * value equality and copy().
 */
package com.weltanix.domain.model

import java.math.BigDecimal

data class UserLoyaltyProgramSummary(
    val balance: BigDecimal,
    val isExpired: Boolean,
    val availableLinks: List<UserLoyaltyProgramLink>?,
    val myWeltanix: FidelityMyWeltanix?,
    val weltanixClub: FidelityWeltanixClub?,
    val signupMessage: String?,
    val showWeltanixClubSubscription: Boolean?
)

/*
 * Immutable data class holding an available amount plus two optional amounts that may be null.
 */
package com.weltanix.domain.model

data class ClubPointsEligible(
    val available: Double,
    val remainingPayment: Double?,
    val mandatoryPoints: Double?,
)

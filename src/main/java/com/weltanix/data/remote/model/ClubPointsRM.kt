/*
 * Points balance split into total, available and reserved amounts, with an optional plan and
 * optional mandatory points.
 */
package com.weltanix.data.remote.model

data class ClubPointsRM(

    val total: Double,

    val available: Double,

    val reserved: Double,

    val plan: ClubPointsPlanRM?,

    val mandatoryPoints: Double?
)

/*
 * Immutable data class holding total, available and reserved point amounts and an optional image
 * URL.
 */
package com.weltanix.domain.model

data class ClubPointsWallet(
    val total: Double,
    val available: Double,
    val reserved: Double,
    val imageUrl: String?
)

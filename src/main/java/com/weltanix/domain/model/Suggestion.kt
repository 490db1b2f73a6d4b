/*
 * Has the same id, type and suggestionModel integers as SuggestionCoupon, plus a Double
 * precoUpgrade.
 */
package com.weltanix.domain.model

data class Suggestion(
    val id: Int,
    val type: Int,
    val suggestionModel: Int,
    val precoUpgrade: Double
)

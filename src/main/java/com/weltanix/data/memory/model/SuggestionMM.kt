/*
 * Same three integer fields as SuggestionCouponMM, plus a Double precoUpgrade.
 */
package com.weltanix.data.memory.model

data class SuggestionMM(
    val id: Int,
    val type: Int,
    val suggestionModel: Int,
    val precoUpgrade: Double
)

/*
 * Integer-only value of id, type and suggestionModel, and data class equality compares all three.
 */
package com.weltanix.domain.model

data class SuggestionCoupon(
    val id: Int,
    val type: Int,
    val suggestionModel: Int
)

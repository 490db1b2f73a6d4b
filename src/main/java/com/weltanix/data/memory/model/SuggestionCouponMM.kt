/*
 * Immutable record of three integer codes: id, type and suggestion model.
 */
package com.weltanix.data.memory.model

data class SuggestionCouponMM(
    val id: Int,
    val type: Int,
    val suggestionModel: Int
)

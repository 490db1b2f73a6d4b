/*
 * Immutable pairing of an integer product id with an image URL.
 */
package com.weltanix.data.memory.model

data class CouponComboSuggestionMM(
        val productId: Int,
        val imageUrl: String
)

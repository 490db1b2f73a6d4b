/*
 * Pairs a redirect flag with an integer redirect type, compared by value.
 */
package com.weltanix.data.memory.model

data class LoyaltyRedirectMM (
    val redirect: Boolean,
    val redirectType: Int
)

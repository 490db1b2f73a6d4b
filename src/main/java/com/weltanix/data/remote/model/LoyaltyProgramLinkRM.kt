/*
 * Pairs a display title with a link string; both are non-nullable.
 */
package com.weltanix.data.remote.model

data class LoyaltyProgramLinkRM(
    val title : String,
    val link : String
)

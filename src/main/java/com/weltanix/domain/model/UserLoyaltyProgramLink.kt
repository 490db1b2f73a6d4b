/*
 * Immutable pair of a non-null title and url, compared by value.
 */
package com.weltanix.domain.model

data class UserLoyaltyProgramLink(
    val title: String,
    val url: String,
)

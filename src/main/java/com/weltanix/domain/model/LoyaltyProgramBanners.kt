/*
 * Value pair of a url string and a link string, compared by value.
 */
package com.weltanix.domain.model

data class LoyaltyProgramBanners(
    val url: String,
    val link: String
)

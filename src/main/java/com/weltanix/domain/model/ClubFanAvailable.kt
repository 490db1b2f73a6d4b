/*
 * Availability flag with an optional message and image URL.
 */
package com.weltanix.domain.model

data class ClubFanAvailable(
    val isAvailable: Boolean,
    val message: String?,
    val urlImage: String?
)

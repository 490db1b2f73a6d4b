package com.weltanix.domain.model

/**
 * The device position sent inside AppInfo. Both coordinates may be null when no fix is known.
 */
data class Geolocation(
    val latitude: Double?,
    val longitude: Double?
)

package com.weltanix.domain.model

/**
 * A point on the map. Either coordinate may be missing (a cine without coordinates, or no fix
 * yet); distance helpers treat a missing one as "unknown".
 */
data class Location(
    val latitude: Double?,
    val longitude: Double?
)

/*
 * Pairs a city id with its name.
 */
package com.weltanix.data.cache.model

/**
 * Two instances are equal when both the id and the name match.
 */
data class CitySelectCM(
    val cityId: Int,
    val cityName: String
)

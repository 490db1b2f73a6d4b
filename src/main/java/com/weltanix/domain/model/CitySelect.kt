/*
 * Data class pairing a city id with its name; equality compares both fields.
 */
package com.weltanix.domain.model

data class CitySelect(
    val cityId: Int,
    val cityName: String
)

/*
 * Pairs a numeric city id with its display name.
 */
package com.weltanix.presentation.scene.home

data class CitySelectVM(
    val cityId : Int,
    val cityName : String
)

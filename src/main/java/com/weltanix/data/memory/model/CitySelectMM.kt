/*
 * Pairs a city's id with its name.
 */
package com.weltanix.data.memory.model

/**
 * Not a data class, so two instances compare by identity even when their fields match.
 */
class CitySelectMM(val cityId: Int, val cityName: String)

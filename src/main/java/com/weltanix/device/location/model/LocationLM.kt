/*
 * Holds one geographic position as a latitude and longitude pair.
 */
package com.weltanix.device.location.model

data class LocationLM(
        val latitude: Double,
        val longitude: Double
)

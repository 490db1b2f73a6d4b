/*
 * Holds a latitude and longitude pair; either value may be null.
 */
package com.weltanix.presentation.scene.cine.cinesessiontimelist

data class CineLocationVM(
        val latitude: Double?,
        val longitude: Double?
)

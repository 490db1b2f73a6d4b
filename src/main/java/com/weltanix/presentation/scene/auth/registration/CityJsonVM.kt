/*
 * Holds a city's name and numeric id as one value.
 */
package com.weltanix.presentation.scene.auth.registration

data class CityJsonVM(
    val name: String,
    val id: Int
)

/*
 * A state read from JSON with its cities in remote form; the mappers drop the cities.
 */
package com.weltanix.presentation.scene.auth.registration

import com.weltanix.data.remote.model.CityJsonRM

data class StateJsonVM(
    val id: Int,
    val name: String,
    val abbreviation: String,
    val cities: List<CityJsonRM>
)

/*
 * Links a city id and name to a state that may be absent.
 */
package com.weltanix.domain.model

class City(
    val id: Int,
    val name: String,
    val state: State?
)

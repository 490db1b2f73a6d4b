/*
 * Holds a message together with a list of integer auditorium codes.
 */
package com.weltanix.data.cache.model

data class FlatRoomsCM(
    val message: String,
    val auditoriumsCode: List<Int>
)

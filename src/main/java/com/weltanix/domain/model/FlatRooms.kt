/*
 * Pairs a text message with a list of integer auditorium codes.
 */
package com.weltanix.domain.model

data class FlatRooms(
    val message: String,
    val auditoriumsCode: List<Int>
)

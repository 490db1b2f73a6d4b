/*
 * Pairs an auditorium id with its total number of seats.
 */
package com.weltanix.domain.model

data class Auditorium(
    val id: Int,
    val totalSeats: Int
)

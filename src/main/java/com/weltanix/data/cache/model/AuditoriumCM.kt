/*
 * Holds an auditorium's id and total seat count as an immutable value.
 */
package com.weltanix.data.cache.model

data class AuditoriumCM (
    val id: Int,
    val totalSeats: Int
)

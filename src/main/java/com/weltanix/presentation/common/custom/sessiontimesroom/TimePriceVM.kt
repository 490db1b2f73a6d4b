/*
 * Immutable data holder pairing a cinema and movie with a session date and display fields.
 */
package com.weltanix.presentation.common.custom.sessiontimesroom

data class TimePriceVM(
        val cineId: Int,
        val movieId: Int,
        val sessionDate: String,
        val movieName: String,
        val movieImage: String
)

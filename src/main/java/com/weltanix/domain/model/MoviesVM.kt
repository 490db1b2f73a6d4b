/*
 * Pairs a movie name with its showtime list; both are nullable and null by default.
 */
package com.weltanix.domain.model

data class MoviesVM(
    val movieName: String? = null,
    val showTimes: List<ShowTimeDetailsVM>? = null
)

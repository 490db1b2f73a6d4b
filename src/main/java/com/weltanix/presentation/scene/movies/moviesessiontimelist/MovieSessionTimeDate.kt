/*
 * Groups the cinemas showing the movie on one date, which is held as a Long.
 */
package com.weltanix.presentation.scene.movies.moviesessiontimelist

data class MovieSessionTimeDate(
    val date: Long,
    val cines: List<MovieSessionTimeCineVM>
)

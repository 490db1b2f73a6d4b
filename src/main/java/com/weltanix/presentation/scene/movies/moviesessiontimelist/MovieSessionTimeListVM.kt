/*
 * Screen model that pairs the movie with its session dates, each listing cinemas and their rooms.
 */
package com.weltanix.presentation.scene.movies.moviesessiontimelist

import com.weltanix.presentation.scene.movies.MovieVM

data class MovieSessionTimeListVM(
    val movie: MovieVM,
    val dates: List<MovieSessionTimeDate>
)

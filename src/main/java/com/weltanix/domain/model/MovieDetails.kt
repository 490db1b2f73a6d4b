/*
 * Holds one movie's name, detail text, date, hour, seat and session number.
 */
package com.weltanix.domain.model

data class MovieDetails(
    val movieId: String,
    val movieName: String,
    val movieDetail: String,
    val date: String,
    val hour: String,
    val seat: String,
    val session: Int)

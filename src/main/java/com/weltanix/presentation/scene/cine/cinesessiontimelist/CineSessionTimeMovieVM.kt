/*
 * Holds one movie's entry in a day of the cine schedule, with its rooms and sessions grouped below
 * it.
 */
package com.weltanix.presentation.scene.cine.cinesessiontimelist

import com.weltanix.presentation.common.custom.sessiontimesroom.SessionTimeRoomComboVM

/**
 * The mapper here never passes cineRoom, so it keeps the null default.
 */
data class CineSessionTimeMovieVM(
    val name: String,
    val genre: String,
    val ageRating: MovieAgeRatingVM,
    val durationInMinutes: Int,
    val bannerUrl: String,
    val rooms: List<SessionTimeRoomComboVM>,
    val movieId: String,
    val isPrivateMovie: Boolean,
    val ratingDescription: String?,
    val cineRoom: Int? = null
)

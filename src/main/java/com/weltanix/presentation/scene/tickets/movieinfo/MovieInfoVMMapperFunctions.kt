package com.weltanix.presentation.scene.tickets.movieinfo

import com.weltanix.domain.model.Cine
import com.weltanix.domain.model.Movie
import com.weltanix.domain.model.MovieAgeRating
import com.weltanix.domain.model.SessionTime
import com.weltanix.presentation.scene.movies.MovieAgeRatingVM

/**
 * Maps a domain session to its view model; showTimeId becomes id. For sessionType, with only is3D
 * set, three " | " prefixes come first, giving " |  |  | 3D". With no flag set, the result is nine
 * " | " and nothing else.
 */
fun SessionTime.toViewModel() = with(this) {
    SessionTimeVM(
            id = showTimeId,
            date = date,
            sessionHour = sessionHour,
            cine = cine.toViewModel(),
            movie = movie.toViewModel(),
            auditoriumNumber = auditoriumNumber,
            // The first matching flag wins; each flag skipped before it adds a " | " prefix
            sessionType = if (isDubbed) "Dublado" else " | " +
                    if (isSubtitled) "Legendado" else " | " +
                            if (isOriginalAudio) "Audio Original" else " | " +
                                    if (is3D) "3D" else " | " +
                                            if (isMat) "CineMaterna" else " | " +
                                                    if (isDbox) "Dbox" else " | " +
                                                            if (isPrime) "Prime" else " | " +
                                                                    if (isXD) "XD" else " | " +
                                                                            if (isBlue) "Ingresso Azul" else " | " +
                                                                                    if (isImax) "Imax" else ""
    )
}

fun Cine.toViewModel() = with(this) {
    CineVM(
            id = id,
            name = name
    )
}

fun Movie.toViewModel() = with(this) {
    // A null snackCategoryIconUrl or snackPromotionalMessage becomes the text "null" through
    // toString(), not an empty string.
    MovieVM(
            id = id,
            localTitle = localTitle,
            posterURL = posterImageUrl,
            isPrivateMovie = isPrivateMovie,
            snackCategoryId = snackCategoryId,
            snackCategoryIconUrl = snackCategoryIconUrl.toString(),
            snackPartnerId = snackPartnerId,
            snackPromotionalMessage = snackPromotionalMessage.toString(),
            ratingVM = rating.toViewModel(),
            ratingDescription = ratingDescription,
            distributor = distributor,
            genre = genre,
            movieCategory = categoryType.name
    )
}

/**
 * There is no else branch, so a new MovieAgeRating value will not compile until it is mapped here.
 */
fun MovieAgeRating.toViewModel() = when (this) {
    MovieAgeRating.EIGHTEEN -> MovieAgeRatingVM.EIGHTEEN
    MovieAgeRating.SIXTEEN -> MovieAgeRatingVM.SIXTEEN
    MovieAgeRating.FOURTEEN -> MovieAgeRatingVM.FOURTEEN
    MovieAgeRating.TWELVE -> MovieAgeRatingVM.TWELVE
    MovieAgeRating.TEN -> MovieAgeRatingVM.TEN
    MovieAgeRating.FREE -> MovieAgeRatingVM.FREE
    MovieAgeRating.AC_EIGHTEEN -> MovieAgeRatingVM.AC_EIGHTEEN
    MovieAgeRating.AC_SIXTEEN -> MovieAgeRatingVM.AC_SIXTEEN
    MovieAgeRating.AC_FOURTEEN -> MovieAgeRatingVM.AC_FOURTEEN
    MovieAgeRating.AC_TWELVE -> MovieAgeRatingVM.AC_TWELVE
    MovieAgeRating.AC_TEN -> MovieAgeRatingVM.AC_TEN
    MovieAgeRating.AC_FREE -> MovieAgeRatingVM.AC_FREE
    MovieAgeRating.UNKNOWN -> MovieAgeRatingVM.UNKNOWN
}

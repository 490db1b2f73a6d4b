/*
 * Converts domain session, cinema, movie and age-rating models into the view models that the movie
 * info view displays. SessionTime.toViewModel is the entry point: it copies the session fields and
 * calls the Cine and Movie mappers. The Movie mapper in turn calls the age-rating mapper, so one
 * call builds the whole nested SessionTimeVM. All of them are extension functions that keep no
 * state, so they can be called in any order.
 */
package com.weltanix.presentation.scene.tickets.movieinfo

import com.weltanix.domain.model.Cine
import com.weltanix.domain.model.Movie
import com.weltanix.domain.model.MovieAgeRating
import com.weltanix.domain.model.SessionTime
import com.weltanix.presentation.scene.movies.MovieAgeRatingVM

/**
 * Maps a domain session to its view model; showTimeId becomes id. sessionType names every flag set,
 * in the order below, joined by " | ": a subtitled 3D session gives "Legendado | 3D". With no flag
 * set, it is empty.
 */
fun SessionTime.toViewModel() = with(this) {
    SessionTimeVM(
            id = showTimeId,
            date = date,
            sessionHour = sessionHour,
            cine = cine.toViewModel(),
            movie = movie.toViewModel(),
            auditoriumNumber = auditoriumNumber,
            sessionType = listOfNotNull(
                    "Dublado".takeIf { isDubbed },
                    "Legendado".takeIf { isSubtitled },
                    "Audio Original".takeIf { isOriginalAudio },
                    "3D".takeIf { is3D },
                    "CineMaterna".takeIf { isMat },
                    "Dbox".takeIf { isDbox },
                    "Prime".takeIf { isPrime },
                    "XD".takeIf { isXD },
                    "Ingresso Azul".takeIf { isBlue },
                    "Imax".takeIf { isImax }
            ).joinToString(" | ")
    )
}

fun Cine.toViewModel() = with(this) {
    CineVM(
            id = id,
            name = name
    )
}

/**
 * Fields are copied as they are, except for three. The snack icon URL and promotional message go
 * through toString(), so if those domain values are nullable, a null becomes the text "null"
 * rather than an empty string. The poster URL is renamed to posterURL, and movieCategory holds the
 * name of categoryType.
 */
fun Movie.toViewModel() = with(this) {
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
 * Maps each rating one to one onto the constant of the same name. The when has no else branch, so
 * every MovieAgeRating constant needs its own arm here.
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

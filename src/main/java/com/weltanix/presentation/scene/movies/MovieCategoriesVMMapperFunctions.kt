/*
 * Converts domain movie models to their presentation counterparts. A category maps its type and
 * each of its movies, each movie maps its age rating and category type, and the enums map constant
 * for constant.
 */
package com.weltanix.presentation.scene.movies

import com.weltanix.domain.model.Movie
import com.weltanix.domain.model.MovieAgeRating
import com.weltanix.domain.model.MovieCategory
import com.weltanix.domain.model.MovieCategoryType

fun MovieAgeRating.toViewModel(): MovieAgeRatingVM {
    // The when has no else branch, so a new MovieAgeRating constant fails compilation until it is
    // mapped here.
    return when (this) {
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
}

/**
 * The arguments are positional, so their order must match the MovieVM constructor. Swapping two
 * fields of the same type would compile and silently mix values.
 */
fun Movie.toViewModel() = MovieVM(
    id, localTitle, durationInMinutes, rating.toViewModel(),
    releaseDate, posterImageUrl, trailerImageUrl, trailerVideoUrl,
    imageLabelText, synopsis, director, distributor, cast, genre,
    nationality, categoryType.toViewModel(), isPrivateMovie, accessibility,
    ratingDescription, ratingImageUrl
)

fun MovieCategoryType.toViewModel(): MovieCategoryTypeVM {
    return when (this) {
        MovieCategoryType.ON_SHOW -> MovieCategoryTypeVM.ON_SHOW
        MovieCategoryType.PRE_SALE -> MovieCategoryTypeVM.PRE_SALE
        MovieCategoryType.UPCOMING_RELEASE -> MovieCategoryTypeVM.UPCOMING_RELEASE
    }
}

fun MovieCategory.toViewModel() = MovieCategoryVM(
    categoryId,
    categoryName,
    categoryType.toViewModel(),
    movies.map { it.toViewModel() }
)

fun Int.toViewModelMovieCategoryType(): MovieCategoryType {
    // For example, 10 gives ON_SHOW and 20 gives PRE_SALE, while 0, 30 or any other code gives
    // UPCOMING_RELEASE.
    return when (this) {
        10 -> MovieCategoryType.ON_SHOW
        20 -> MovieCategoryType.PRE_SALE
        else -> MovieCategoryType.UPCOMING_RELEASE
    }
}

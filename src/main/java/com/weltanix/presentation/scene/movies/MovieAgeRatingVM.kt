/*
 * Presentation copy of the age ratings, mapped one to one from MovieAgeRating.
 */
package com.weltanix.presentation.scene.movies

enum class MovieAgeRatingVM {
    FREE, TEN, TWELVE, FOURTEEN, SIXTEEN, EIGHTEEN,
    AC_FREE, AC_TEN, AC_TWELVE, AC_FOURTEEN, AC_SIXTEEN, AC_EIGHTEEN, UNKNOWN
}

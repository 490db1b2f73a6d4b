/*
 * Lists age ratings as six plain levels, six AC-prefixed counterparts, and UNKNOWN.
 */
package com.weltanix.domain.model

enum class MovieAgeRating {
    FREE,
    TEN,
    TWELVE,
    FOURTEEN,
    SIXTEEN,
    EIGHTEEN,
    AC_FREE,
    AC_TEN,
    AC_TWELVE,
    AC_FOURTEEN,
    AC_SIXTEEN,
    AC_EIGHTEEN,
    UNKNOWN
}

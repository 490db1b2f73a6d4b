/*
 * Enumerates movie age ratings: six levels, each paired with an AC_ variant, plus UNKNOWN.
 */
package com.weltanix.presentation.scene.cine.cinesessiontimelist

enum class MovieAgeRatingVM {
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

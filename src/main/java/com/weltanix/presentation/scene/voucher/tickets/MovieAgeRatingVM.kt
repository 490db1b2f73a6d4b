/*
 * Enumerates ticket voucher age ratings: six plain levels, their six AC_ counterparts, and
 * UNKNOWN.
 */
package com.weltanix.presentation.scene.voucher.tickets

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
    UNKNOWN;
}

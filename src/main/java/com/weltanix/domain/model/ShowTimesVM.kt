/*
 * Groups movies under a check-in flow value; both may be absent.
 */
package com.weltanix.domain.model

data class ShowTimesVM(
    val checkinFlow: Int? = null,
    val movies: List<MoviesVM>? = null
)

/*
 * Groups the movies listed for one date, which is kept as a Long.
 */
package com.weltanix.presentation.scene.cine.cinesessiontimelist

data class CineSessionTimeDateList(
        val date: Long,
        val movies: List<CineSessionTimeMovieVM>
)

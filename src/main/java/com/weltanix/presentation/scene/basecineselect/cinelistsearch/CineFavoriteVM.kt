/*
 * Carries a cinema id with its new favorite state.
 */
package com.weltanix.presentation.scene.basecineselect.cinelistsearch

data class CineFavoriteVM(
    val id: Int,
    val isFavorite: Boolean
)

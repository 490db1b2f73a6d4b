/*
 * Presentation copy of MovieCategoryType, mapped constant for constant in toViewModel.
 */
package com.weltanix.presentation.scene.movies

enum class MovieCategoryTypeVM {
    ON_SHOW,
    PRE_SALE,
    UPCOMING_RELEASE
}

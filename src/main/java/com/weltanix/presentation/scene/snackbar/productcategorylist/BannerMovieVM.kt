/*
 * Immutable value holding one string: the banner image reference.
 */
package com.weltanix.presentation.scene.snackbar.productcategorylist

data class BannerMovieVM(
    val bannerImage: String
)

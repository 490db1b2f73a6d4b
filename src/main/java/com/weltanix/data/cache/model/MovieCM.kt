/*
 * Holds one movie's details as immutable values, and equality, hashing and copy compare every
 * field together.
 */
package com.weltanix.data.cache.model

/**
 * Only the snack icon, promotional message, accessibility and the two rating-description fields
 * accept null, and every other field is required.
 */
data class MovieCM(
    val id: String,
    val title: String,
    val localTitle: String,
    val durationInMinutes: Int,
    val rating: String,
    val releaseDate: String,
    val posterImageUrl: String,
    val trailerImageUrl: String,
    val trailerVideoUrl: String,
    val imageLabelText: String,
    val synopsis: String,
    val director: String,
    val distributor: String,
    val cast: String,
    val genre: String,
    val nationality: String,
    val isPrivateMovie: Boolean,
    val snackCategoryId: Int,
    val snackCategoryIconUrl: String?,
    val snackPartnerId: Int,
    val snackPromotionalMessage: String?,
    val accessibility: String?,
    val ratingDescription: String?,
    val ratingImageUrl: String?
)

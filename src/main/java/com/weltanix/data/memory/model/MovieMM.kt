/*
 * Holds one movie's details as an immutable in-memory model; the generated equals, hashCode and
 * copy cover all twenty-four constructor fields.
 */
package com.weltanix.data.memory.model

/**
 * Only the snack category icon, snack promotional message, accessibility, rating description and
 * rating image may be null; every other field must be supplied.
 */
data class MovieMM(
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

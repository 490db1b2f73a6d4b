/*
 * Holds the movie fields ready for display, built by Movie.toViewModel. The snack icon and message
 * arrive there already converted to strings, and only ratingDescription may be null.
 */
package com.weltanix.presentation.scene.tickets.movieinfo

import com.weltanix.presentation.scene.movies.MovieAgeRatingVM

class MovieVM(
        val id: String,
        val localTitle: String,
        val posterURL: String,
        val isPrivateMovie: Boolean,
        val snackCategoryId: Int,
        val snackCategoryIconUrl: String,
        val snackPartnerId: Int,
        val snackPromotionalMessage: String,
        val ratingVM: MovieAgeRatingVM,
        val ratingDescription: String?,
        val distributor: String,
        val genre: String,
        val movieCategory: String
)

/*
 * On a chosen movie, shows a session-details dialog for it; the session and seat chosen there go
 * to ReceiveOnSeatSessionSelected for the same fragment.
 */
package com.weltanix.presentation.scene.myorder.myorder

import com.weltanix.domain.model.MovieDetails
import com.weltanix.presentation.common.custom.SelectMovieSessionDetailsDialog

internal class ReceiveOnSeatMovieSelected(private val fragment: MyOrderFragment) : (MovieDetails) -> Unit {
    override fun invoke(movieDetails: MovieDetails) {
        SelectMovieSessionDetailsDialog(
            fragment.requireContext(), movieDetails,
            ReceiveOnSeatSessionSelected(fragment)
        ).show()
    }
}

/*
 * Contract between the movie detail screen and its presenter: the screen emits movie ids and retry
 * events, and it takes a movie view model to render or a request to show a not-found dialog.
 */
package com.weltanix.presentation.scene.movies.moviedetailnosession

import com.weltanix.presentation.common.BaseView
import com.weltanix.presentation.scene.movies.MovieVM
import io.reactivex.Observable

interface MovieDetailNoSessionView : BaseView {

    val onMovieIdObtained: Observable<String>

    val onTryAgain: Observable<String>

    fun displayMovie(movieVM: MovieVM)

    fun showMovieNotFoundDialog()
}

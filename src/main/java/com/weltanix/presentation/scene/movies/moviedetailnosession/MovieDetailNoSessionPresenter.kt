/*
 * Loads one movie for each id the view emits and drives the view's loading, display and not-found
 * states. Each id shows the loading state, fetches the movie through GetMovie, renders it as a
 * view model, and hides the loading state once the fetch ends either way. The subscription is
 * added to the view's disposables, so it lives only as long as they do.
 */
package com.weltanix.presentation.scene.movies.moviedetailnosession

import com.weltanix.domain.usecase.GetCartProductsQuantity
import com.weltanix.domain.usecase.GetMovie
import com.weltanix.presentation.common.BasePresenter
import com.weltanix.presentation.scene.movies.toViewModel
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class MovieDetailNoSessionPresenter @Inject constructor(
    private val movieDetailNoSessionView: MovieDetailNoSessionView,
    private val getMovie: GetMovie,
    getCartProductsQuantity: GetCartProductsQuantity
) : BasePresenter(movieDetailNoSessionView, getCartProductsQuantity) {

    override fun handleViewCreation() {
        // onErrorComplete runs inside flatMapCompletable, so a failed fetch ends only that id's
        // inner chain and later ids still load.
        movieDetailNoSessionView.onMovieIdObtained
            .doOnNext { movieDetailNoSessionView.displayLoading() }
            .flatMapCompletable { movieId ->
                getMovie.getSingle(GetMovie.Request(movieId, 0))
                    .doOnSuccess { movie ->
                        movieDetailNoSessionView.displayMovie(movie.toViewModel())
                    }
                    .doOnError { throwable ->
                        if (throwable is NoSuchElementException) {
                            // A NoSuchElementException from the fetch gets its own not-found
                            // dialog rather than the generic error handling.
                            movieDetailNoSessionView.showMovieNotFoundDialog()
                        }
                        else {
                            handleGenericError(throwable, false)
                        }
                    }
                    .ignoreElement()
                    .doFinally { movieDetailNoSessionView.dismissLoading() }
                    .onErrorComplete()
            }
            .subscribe()
            .addTo(movieDetailNoSessionView.disposables)
    }
}

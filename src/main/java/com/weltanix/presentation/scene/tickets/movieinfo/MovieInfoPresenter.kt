/*
 * Turns each session id that the view emits into a session-time lookup, maps the result to a view
 * model and passes it to displayMovieInformation. A failed lookup completes quietly for that id,
 * so the stream keeps listening for later ids. The subscription is added to the view's
 * disposables.
 */
package com.weltanix.presentation.scene.tickets.movieinfo

import com.weltanix.domain.usecase.GetSessionTime
import com.weltanix.presentation.common.BasePresenter

import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class MovieInfoPresenter @Inject constructor(
    private val movieInfoView: MovieInfoView, private val getSessionTime: GetSessionTime
) : BasePresenter(movieInfoView) {

    override fun handleViewCreation() {
        // onSessionIdObtained is a PublishSubject, so only ids emitted after this subscription is
        // made reach the lookup.
        movieInfoView.onSessionIdObtained
            .flatMapCompletable { sessionId ->
                getSessionTime
                    .getSingle(GetSessionTime.Request(sessionId = sessionId))
                    .map { it.toViewModel() }
                    .doOnSuccess { movieInfoView.displayMovieInformation(it) }
                    .ignoreElement()
                    .onErrorComplete()
            }
            .subscribe()
            .addTo(movieInfoView.disposables)
    }
}

/*
 * Declares the contract of the movie session list screen: methods a caller uses to render
 * sessions, open dialogs and navigate, and Observable properties that publish user and lifecycle
 * events as RxJava streams. Several methods pair with a stream, where a dialog opened with some
 * data is answered through an Observable carrying the same kind of value.
 */
package com.weltanix.presentation.scene.movies.moviesessiontimelist

import com.weltanix.domain.model.SessionTimeTicketPrice
import com.weltanix.presentation.common.BaseView
import com.weltanix.presentation.common.custom.sessiontimesroom.MovieSessionTimeClickParameter
import com.weltanix.presentation.common.custom.sessiontimesroom.TimePriceVM
import com.weltanix.presentation.common.custom.upchargesuggestions.UpchargeSuggestionsVM

import io.reactivex.Observable

import kotlin.Pair
import kotlin.Unit

interface MovieSessionTimeListView : BaseView {

    /**
     * Receives the view model built by toMovieSessionTimeListVM, together with user and device
     * identifiers.
     */
    fun displaySessionTimes(movieSessionTimeListVM: MovieSessionTimeListVM, userId: String, deviceUUID: String)

    fun isMovieSelected(): Boolean

    fun refreshScreen(): String

    fun updateScreen()

    fun showCityIdAndName(id: Int, name: String)

    fun showMovieNotFoundDialog()

    fun navigateToYoutube(trailerURL: String)

    fun navigateToTickets(sessionId: String, isPrimeSession: Boolean, cineId: Int, sessionType: Int)

    fun navigateToReadMore()

    fun showSessionPriceDialog(movieName: String, movieImage: String, sessions: SessionTimeTicketPrice)

    fun showSuggestedSessionDialog(upchargeSuggestionsVM: UpchargeSuggestionsVM)

    fun returnToMoviesCategories()

    fun showPrivateSessionDialog(sessionId: String)

    /**
     * Takes the same cine and session pair type that onSessionClick and onDawnSessionConfirmed
     * emit.
     */
    fun showSessionDateDialog(cine: MovieSessionTimeCineVM, session: MovieSessionTimeClickParameter)

    /**
     * Takes the same Int cine id type that onCineWithCartConfirmed emits.
     */
    fun showShoppingCartNotEmptyDialog(cineId: Int)

    val onLocationActivated: Observable<String>

    val onMovieIdObtained: Observable<String>

    val onSessionClick: Observable<Pair<MovieSessionTimeCineVM, MovieSessionTimeClickParameter>>

    val onGetTicketPrice: Observable<TimePriceVM>

    val onMovieTrailerClick: Observable<String>

    val onTryAgain: Observable<String>

    val onReadMore: Observable<Unit>

    val onSessionSuggestedClick: Observable<String>

    val onCityIdObtained: Observable<Int>

    val onCityNameObtained: Observable<String>

    val onCineWithCartConfirmed: Observable<Int>

    val onResumeSessions: Observable<Unit>

    val onUpdateScreen: Observable<String>

    val onDawnSessionConfirmed: Observable<Pair<MovieSessionTimeCineVM, MovieSessionTimeClickParameter>>
}

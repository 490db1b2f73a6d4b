/*
 * Loads one movie's session times, grouped by cinema, for the selected city, and turns a tap on a
 * session into a move to the tickets screen. Along the way it checks whether one seat is sold,
 * asks for date confirmation on sessions just after midnight, and checks the user's current cinema
 * and cart. Separate streams fill cityId, cityName, userId and deviceUUID, and the load and click
 * handlers read them later. verifyUserCine stores cineId and sessionId so that
 * getSetCineCompletable can finish the flow, even after the cart dialog is confirmed.
 * handleViewCreation ties every subscription except the cinema-change one to the view's
 * disposables.
 */
package com.weltanix.presentation.scene.movies.moviesessiontimelist

import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.datarepository.HighlightDataRepository
import com.weltanix.domain.model.Location
import com.weltanix.domain.model.Movie
import com.weltanix.domain.model.SessionTime
import com.weltanix.domain.usecase.GetCartProductsQuantity
import com.weltanix.domain.usecase.GetMovie
import com.weltanix.domain.usecase.GetMovieSessionTimes
import com.weltanix.domain.usecase.GetSessionOneSeatSold
import com.weltanix.domain.usecase.GetSessionTicketPrice
import com.weltanix.domain.usecase.GetUserLocation
import com.weltanix.domain.usecase.GetUserProfile
import com.weltanix.domain.usecase.GetUserSnackbarCine
import com.weltanix.domain.usecase.PrimeSession
import com.weltanix.domain.usecase.SetUserCine
import com.weltanix.presentation.common.BasePresenter
import com.weltanix.presentation.common.custom.sessiontimesroom.SessionTimeVM
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * cineChangeObservable is only subscribed in init and is not kept as a field.
 */
class MovieSessionTimeListPresenter @Inject constructor(
    private val movieSessionTimeListView: MovieSessionTimeListView,
    private val getMovieSessionTimes: GetMovieSessionTimes,
    private val getMovie: GetMovie,
    private val getUserLocation: GetUserLocation,
    private val getSessionOneSeatSold: GetSessionOneSeatSold,
    private val setUserCine: SetUserCine,
    private val getUserCine: GetUserSnackbarCine,
    private val primeSession: PrimeSession,
    private val highlightRepository: HighlightDataRepository,
    private val getCartProductsQuantity: GetCartProductsQuantity,
    private val authRepository: AuthDataRepository,
    private val getUserProfile: GetUserProfile,
    private val getSessionTicketPrice: GetSessionTicketPrice,
    cineChangeObservable: Observable<Int>
) :
    BasePresenter(movieSessionTimeListView, getCartProductsQuantity) {

    /**
     * Cinema of the session being opened; it stays 0 until verifyUserCine runs, and
     * suggested-session navigation and getSetCineCompletable read it.
     */
    private var cineId = 0
    /**
     * Filled from onCityIdObtained; a load that starts before that emits sends 0 as the city.
     */
    private var cityId = 0
    /**
     * Latest result of the one-seat-sold check, written by both the click and the
     * dawn-confirmation streams.
     */
    private var isOneSeatSold = false
    /**
     * Set on every session click and reused by suggested-session navigation and
     * getSetCineCompletable.
     */
    private var isPrimeSession = false
    private var isSessionPrivate = false
    /**
     * Written only when a location is actually fetched; a failed lookup leaves both values as they
     * were.
     */
    var lat: Double? = null
    var lon: Double? = null
    var hasCineChanged = true
    /**
     * Show time id of the last verified session, used by getSetCineCompletable once the cart
     * dialog is confirmed.
     */
    private var sessionId = ""
    /**
     * Bounds of the after-midnight window checked in the session click handler, compared as text.
     */
    private val initialHour = "00:00"
    private val finishHour = "00:59"
    /**
     * Holds the movie id of the most recent load request.
     */
    private var movieNoSession = ""
    private var cityName = ""
    /**
     * Both stay empty until their requests succeed; displaySessionTimes gets whatever value they
     * hold when a load finishes.
     */
    private var userId = ""
    private var deviceUUID = ""

    /**
     * Runs at construction, before handleViewCreation, so this subscription goes to the
     * presenter's own disposables rather than the view's.
     */
    init {
        cineChangeObservable.subscribe {
            // A cinema change sends the user back to the categories only when no movie is
            // selected.
            if (!movieSessionTimeListView.isMovieSelected()) {
                movieSessionTimeListView.returnToMoviesCategories()
            }
        }.addTo(disposables)
        // Sends the stored city id and name to the view once, at construction.
        getCitySelected()
    }

    override fun handleViewCreation() {

        // Every reload reuses the first successful location result. A failure becomes an empty
        // Location, so the zip still succeeds and lat/lon stay null, and the next reload asks again.
        var cachedLocation: Location? = null
        val userLocationObservable = Single.defer<Location> {
            // defer re-runs this check on every subscription, so each zip below either reuses the
            // cached location or starts a new lookup.
            cachedLocation?.let { Single.just(it) } ?: getUserLocation.getSingle(Unit)
                .doOnSuccess {
                    lat = it.latitude
                    lon = it.longitude
                    cachedLocation = it
                }
                .doOnError {
                }
                .onErrorReturn { Location(null, null) }
        }

        // Each price tap starts its own request; the request's errors go to handleGenericError and
        // are then swallowed, so the tap stream survives a failed lookup.
        movieSessionTimeListView.onGetTicketPrice
            .doOnNext { sessionTimeVM ->
                val movieName = sessionTimeVM.movieName
                val movieImage = sessionTimeVM.movieImage
                getSessionTicketPrice.getSingle(
                    GetSessionTicketPrice.Request(
                        sessionTimeVM.cineId,
                        sessionTimeVM.movieId,
                        sessionTimeVM.sessionDate
                    )
                )
                    .doOnSuccess {
                        movieSessionTimeListView.showSessionPriceDialog(movieName, movieImage, it)
                    }
                    .doOnError {
                        handleGenericError(it)
                    }
                    .subscribe({ }, { })
                    .addTo(movieSessionTimeListView.disposables)
            }
            .subscribe()
            .addTo(movieSessionTimeListView.disposables)

        // Stored for displaySessionTimes; a load that finishes first passes an empty string.
        authRepository.getDeviceUUID()
            .doOnSuccess { deviceUUID = it }
            .subscribe()
            .addTo(movieSessionTimeListView.disposables)

        // The profile's guidId is later passed to displaySessionTimes together with deviceUUID.
        getUserProfile.getSingle(Unit)
            .doOnSuccess {
                userId = it.guidId
            }
            .doOnError { }
            .subscribe({ }, { })
            .addTo(movieSessionTimeListView.disposables)

        movieSessionTimeListView.onCityIdObtained.doOnNext { cityId = it }.subscribe()
            .addTo(movieSessionTimeListView.disposables)

        movieSessionTimeListView.onCityNameObtained.doOnNext { cityName = it }.subscribe()
            .addTo(movieSessionTimeListView.disposables)

        movieSessionTimeListView.onViewResumed
            .doOnNext {
                // updateScreen runs only when refreshScreen returns something non-empty.
                if (movieSessionTimeListView.refreshScreen().isNotEmpty()) {
                    movieSessionTimeListView.updateScreen()
                }
                // Checks on every resume whether the stored city still matches the one shown here.
                highlightRepository
                    .getCitySelected()
                    .doOnSuccess { select ->
                        if (cityName.substring(0, cityName.length - 1).toUpperCase() != select.cityName) {
                            if (cityName.toUpperCase() != select.cityName.toUpperCase()) {
                                movieSessionTimeListView.returnToMoviesCategories()
                            }
                        }
                    }
                    .doOnError {
                    }
                    .subscribe()
                    .addTo(movieSessionTimeListView.disposables)
            }
            .doOnError { }
            .subscribe()
            .addTo(movieSessionTimeListView.disposables)

        // All three triggers emit the movie id to load. Loading is shown at once and the work
        // starts one second later. flatMapCompletable lets overlapping loads run side by side, and
        // each inner error completes, so later triggers still work.
        Observable
            .merge(
                movieSessionTimeListView.onMovieIdObtained,
                movieSessionTimeListView.onTryAgain,
                movieSessionTimeListView.onLocationActivated
            )
            .doOnNext {
                movieSessionTimeListView.displayLoading()
            }.delay(1, TimeUnit.SECONDS).flatMapCompletable { movieId ->
                movieNoSession = movieId
                // The zip needs all three results: a location failure becomes an empty Location,
                // but a failed movie or session-times request fails the whole load.
                Single
                    .zip(
                        userLocationObservable,
                        getMovie.getSingle(
                            GetMovie.Request(
                                movieId,
                                cityId
                            )
                        ),
                        getMovieSessionTimes.getSingle(
                            GetMovieSessionTimes.Request(
                                movieId,
                                cityId
                            )
                        ),
                        { location: Location, movie: Movie, sessionTimes: List<SessionTime> ->
                            movie.toMovieSessionTimeListVM(
                                sessionTimes.sortedBy { item -> item.cine.name },
                                location
                            )
                        }
                    )
                    .doOnSuccess { movieSessionTimeListVM: MovieSessionTimeListVM ->
                        movieSessionTimeListView.displaySessionTimes(
                            movieSessionTimeListVM,
                            userId,
                            deviceUUID
                        )
                    }
                    .doOnError { throwable: Throwable ->
                        if (throwable is NoSuchElementException) {
                            movieSessionTimeListView.navigateToReadMore()
                        } else {
                            handleGenericError(throwable)
                        }
                    }
                    .doFinally { movieSessionTimeListView.dismissLoading() }
                    .ignoreElement()
                    .onErrorComplete()
            }
            .doOnError { }
            .subscribe()
            .addTo(movieSessionTimeListView.disposables)

        // In each pair, first is the cinema (its id is the seat-check and cinema key) and second
        // wraps the tapped session.
        movieSessionTimeListView.onSessionClick
            .doOnNext {
                movieSessionTimeListView.displayLoading()
            }
            .flatMapCompletable { pair ->
                isPrimeSession = pair.second.sessionTimeVM.isSessionPrime
                // Started as a separate subscription, not chained into this Completable, so its
                // result is not awaited before the seat check.
                setPrimeSession(isPrimeSession)
                getSessionOneSeatSold
                    .getSingle(
                        GetSessionOneSeatSold.Request(
                            pair.second.sessionTimeVM.showTimeId,
                            pair.first.id
                        )
                    )
                    .flatMapCompletable { isSessionOneSeatSold ->
                        isOneSeatSold = isSessionOneSeatSold
                        // The text comparison needs zero-padded HH:mm. "00:45" falls inside the
                        // bounds and opens the date dialog, while "01:00" or "23:30" goes straight
                        // to verifyUserCine with session type 0.
                        val sessionHour = pair.second.sessionTimeVM.sessionHour
                        // Sessions in the first hour after midnight ask the user to confirm the date first
                        if (sessionHour >= initialHour &&
                            sessionHour <= finishHour
                        ) {
                            Completable.fromAction {
                                movieSessionTimeListView.showSessionDateDialog(pair.first, pair.second)
                                movieSessionTimeListView.dismissLoading()
                            }
                        } else {
                            verifyUserCine(pair.first, pair.second.sessionTimeVM, isOneSeatSold, 0)
                        }
                    }
                    .doOnError {
                        handleGenericError(it)
                        movieSessionTimeListView.dismissLoading()
                    }
                    .onErrorComplete()
            }
            .subscribe()
            .addTo(movieSessionTimeListView.disposables)

        // Uses isPrimeSession and cineId from the last session click, with session type 0.
        movieSessionTimeListView.onSessionSuggestedClick.subscribe {
            movieSessionTimeListView.navigateToTickets(it, isPrimeSession, cineId, 0)
        }.addTo(movieSessionTimeListView.disposables)

        // The seat-check request runs as a separate subscription, and verifyUserCine is called at
        // once. It therefore gets the isOneSeatSold value held at that moment, which is the
        // earlier click's result unless the new request has already finished.
        movieSessionTimeListView.onDawnSessionConfirmed
            .flatMapCompletable { pair ->
                getSessionOneSeatSold
                    .getSingle(
                        GetSessionOneSeatSold.Request(
                            pair.second.sessionTimeVM.showTimeId,
                            pair.first.id
                        )
                    )
                    .doOnSuccess { isSessionOneSeatSold ->
                        isOneSeatSold = isSessionOneSeatSold
                    }
                    .subscribe()
                    .addTo(movieSessionTimeListView.disposables)
                verifyUserCine(pair.first, pair.second.sessionTimeVM, isOneSeatSold, 0)
            }
            .subscribe()
            .addTo(movieSessionTimeListView.disposables)

        // Finishes a flow paused at the cart dialog, using the cineId and sessionId that
        // verifyUserCine stored.
        movieSessionTimeListView.onCineWithCartConfirmed
            .flatMapCompletable { getSetCineCompletable() }
            .subscribe()
            .addTo(movieSessionTimeListView.disposables)

        movieSessionTimeListView.onReadMore.subscribe { movieSessionTimeListView.navigateToReadMore() }
            .addTo(movieSessionTimeListView.disposables)

        movieSessionTimeListView.onMovieTrailerClick
            .subscribe {
                movieSessionTimeListView.navigateToYoutube(it)
            }
            .addTo(movieSessionTimeListView.disposables)
    }

    /**
     * Fire-and-forget: the returned value is the disposable, not a Completable that callers could
     * wait on.
     */
    private fun setPrimeSession(isPrime: Boolean) =
        primeSession.getCompletable(PrimeSession.Request(isPrime)).subscribe()
            .addTo(movieSessionTimeListView.disposables)

    /**
     * Stores cineId and sessionId first and then compares the session's cinema with the user's
     * saved one. If they match, it shows the unexpired upgrade suggestions, the private-session
     * dialog or the tickets screen. If they differ, it either asks about the non-empty cart or
     * switches the cinema and continues. Loading is dismissed however it ends.
     */
    private fun verifyUserCine(
        movieSessionCine: MovieSessionTimeCineVM,
        sessionTimeVM: SessionTimeVM,
        isOneSeatSold: Boolean,
        sessionType: Int
    ): Completable {
        cineId = movieSessionCine.id
        sessionId = sessionTimeVM.showTimeId
        return getUserCine.getSingle(Unit)
            .map { userCine -> userCine.id }
            .onErrorReturn { -1 }
            .flatMapCompletable { userCineId ->
                if (cineId == userCineId) {
                    Completable.fromAction {
                        // Only unexpired suggestions count: with two suggestions that are both
                        // expired, the filtered list is empty and the user goes straight on.
                        if (sessionTimeVM.sessionTimeSuggestions
                            .filter {
                                !it.isSessionExpired
                            }.isEmpty()
                        ) {
                            if (isSessionPrivate && !isOneSeatSold) {
                                movieSessionTimeListView.showPrivateSessionDialog(sessionTimeVM.showTimeId)
                            } else {
                                movieSessionTimeListView.navigateToTickets(
                                    sessionTimeVM.showTimeId,
                                    sessionTimeVM.isSessionPrime,
                                    cineId,
                                    sessionType
                                )
                            }
                        } else {
                            movieSessionTimeListView.showSuggestedSessionDialog(
                                sessionTimeVM.sessionTimeSuggestions.filter {
                                    !it.isSessionExpired
                                }.toUpchargeSuggestionsViewModel(
                                    sessionTimeVM.showTimeId
                                )
                            )
                        }
                    }
                } else {
                    getCartProductsQuantity.getSingle(Unit)
                        .flatMapCompletable {
                            // A non-empty cart pauses here; onCineWithCartConfirmed resumes the
                            // flow through getSetCineCompletable.
                            if (it > 0) {
                                Completable.fromAction {
                                    movieSessionTimeListView.showShoppingCartNotEmptyDialog(cineId)
                                }
                            } else {
                                getSetCineCompletable()
                            }
                        }
                }
            }
            .doOnError {
            }
            .doFinally {
                movieSessionTimeListView.dismissLoading()
            }
    }

    /**
     * Saves cineId as the user's cinema and only then navigates with the stored sessionId,
     * isPrimeSession and cineId, using session type 0. A failure is reported and turned into
     * completion, so the calling streams are not ended by it.
     */
    private fun getSetCineCompletable() =
        setUserCine.getCompletable(SetUserCine.Request(cineId))
            .doOnComplete {
                movieSessionTimeListView.navigateToTickets(
                    sessionId,
                    isPrimeSession,
                    cineId,
                    0
                )
            }
            .doOnError { handleGenericError(it) }
            .doFinally { movieSessionTimeListView.dismissLoading() }
            .onErrorComplete()

    /**
     * Returns the disposable after adding it to the view's disposables; the city id and name go to
     * the view only on success.
     */
    private fun getCitySelected() =
        highlightRepository
            .getCitySelected()
            .doOnSuccess { select ->
                movieSessionTimeListView.showCityIdAndName(select.cityId, select.cityName)
            }
            .subscribe()
            .addTo(movieSessionTimeListView.disposables)
}

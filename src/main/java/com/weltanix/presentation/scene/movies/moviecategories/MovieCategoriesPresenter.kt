/*
 * Drives the movie categories screen by subscribing to the view's event streams and calling use
 * cases and repositories. On creation it reads the saved city, device UUID and user profile.
 * Resume, search and retry events become category requests, and each result is grouped by category
 * type into movie lists for the view. Selecting a movie looks up session times to choose the next
 * screen. Saving a different city stores it, clears the ticket and snack carts, reloads categories
 * and sets the city's first cine as the user's cine. cityId, citySelectedToShow and deviceUUID are
 * shared state set by asynchronous callbacks and read by later requests, and every subscription is
 * added to the view's disposables.
 */
package com.weltanix.presentation.scene.movies.moviecategories

import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.datarepository.HighlightDataRepository
import com.weltanix.domain.model.CitySelect
import com.weltanix.domain.usecase.CheckIsUserLoggedIn
import com.weltanix.domain.usecase.ClearSnacksCart
import com.weltanix.domain.usecase.ClearTicketsCart
import com.weltanix.domain.usecase.GetCartProductsQuantity
import com.weltanix.domain.usecase.GetCines
import com.weltanix.domain.usecase.GetMovieCategories
import com.weltanix.domain.usecase.GetMovieSessionTimes
import com.weltanix.domain.usecase.GetUserProfile
import com.weltanix.domain.usecase.SetUserCine
import com.weltanix.presentation.common.BasePresenter
import com.weltanix.presentation.scene.movies.toViewModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * getCartProductsQuantity is only passed to BasePresenter and is not kept as a field here.
 */
class MovieCategoriesPresenter @Inject constructor(
    private val movieCategoriesView: MovieCategoriesView,
    private val getMovieCategories: GetMovieCategories,
    private val getMovieSessionTimes: GetMovieSessionTimes,
    private val highlightRepository: HighlightDataRepository,
    private val clearSnacksCart: ClearSnacksCart,
    private val clearTicketsCart: ClearTicketsCart,
    private val getCines: GetCines,
    private val getUserProfile: GetUserProfile,
    private val setUserCine: SetUserCine,
    private val checkIsUserLoggedIn: CheckIsUserLoggedIn,
    private val authRepository: AuthDataRepository,
    getCartProductsQuantity: GetCartProductsQuantity
) : BasePresenter(movieCategoriesView, getCartProductsQuantity) {

    /**
     * Stays 0 until a city lookup succeeds, so a request built before then carries 0.
     * onSaveCitySelected compares against it to skip re-selecting the current city.
     */
    private var cityId: Int = 0
    /**
     * Starts true and is set to false after the merged pipeline first displays categories; it is
     * public, so code outside this class can read or reset it.
     */
    var hasCineChanged: Boolean = true
    /**
     * Name of the current city, passed to displayMovies, displayCityName and the session-time
     * navigation.
     */
    private var citySelectedToShow: String = ""
    /**
     * Holds its initial value until getDeviceUUID succeeds, so a displayMovies or cart-clear call
     * made earlier receives that initial value.
     */
    private var deviceUUID: String = ""


    /**
     * Each step subscribes independently. Whether cityId is filled before the first category
     * request is built depends on when the repository emits.
     */
    override fun handleViewCreation() {
        getCitySelected()
        // Only stores the UUID; it is later sent to displayMovies and to the ticket cart clear.
        authRepository.getDeviceUUID()
            .doOnSuccess { deviceUUID = it }
            .subscribe()
            .addTo(movieCategoriesView.disposables)

        // Forwards the profile's guid to the view; a failure is swallowed by the empty handlers
        // and the view gets no user id.
        getUserProfile.getSingle(Unit)
            .doOnSuccess {
                movieCategoriesView.userId(it.guidId)
            }.doOnError {
            }.subscribe({}, {})
            .addTo(movieCategoriesView.disposables)

        // Resume, search and retry all become category requests on one pipeline. switchMap drops a
        // running request when a newer one arrives, so only the latest request's result is displayed.
        Observable.merge(
            movieCategoriesView.onViewResumed
                .doOnNext {
                    // The map that builds the request runs right after this block, so it reads
                    // cityId as it is then; if getCitySelected emits later, this request uses the
                    // previous city.
                    checkUserLogged()
                    getCitySelected()
                    movieCategoriesView.displayLoading()
                }
                .map { GetMovieCategories.Request(cityId = cityId) },
            movieCategoriesView.onSearchChange
                .debounce(300L, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .map { GetMovieCategories.Request(it, cityId) },
            movieCategoriesView.onTryAgain
                .doOnNext {
                    // Retry follows the same path as resume but skips the login check. Search, by
                    // contrast, waits for a 300 ms pause and drops text equal to the previous
                    // text.
                    getCitySelected()
                    movieCategoriesView.displayLoading()
                }
                .map { GetMovieCategories.Request(cityId = cityId) }
        )
            .switchMap { request ->
                getMovieCategories.getSingle(request)
                    .map { movieCategoryList ->
                        movieCategoryList.groupBy { viewModel -> viewModel.categoryType.toViewModel() }
                            .mapValues { (_, movieCategoryViewModel) ->
                                movieCategoryViewModel
                                    .map { movieCategoryVM -> movieCategoryVM.toViewModel() }
                                    .flatMap { movieCategoryVM -> movieCategoryVM.movies }
                            }
                    }
                    .doOnSuccess {
                        // The grouped result maps each category type view model to the
                        // concatenated movies of all categories of that type, e.g. two categories
                        // of one type holding 3 and 2 movies give one entry with 5 movies.
                        hasCineChanged = false
                        // After an error is reported, onErrorComplete turns it into completion, so
                        // the merged stream survives a failed request and later resumes, searches
                        // and retries still load.
                        movieCategoriesView.displayMovies(it, citySelectedToShow, deviceUUID)
                    }
                    .doOnError { throwable -> handleGenericError(throwable, true) }
                    .doFinally { movieCategoriesView.dismissLoading() }
                    .toCompletable()
                    .onErrorComplete()
                    .toObservable<Any>()
            }.subscribe()
            .addTo(movieCategoriesView.disposables)

        // flatMapCompletable runs every selection's lookup; a later tap does not cancel an earlier
        // one.
        movieCategoriesView.onMovieSelected
            .doOnNext {
                movieCategoriesView.displayLoading()
            }
            .flatMapCompletable { movieVM ->
                getMovieSessionTimes.getSingle(
                    GetMovieSessionTimes.Request(
                        movieVM.id,
                        cityId
                    )
                )
                    .map { sessions -> sessions.isNotEmpty() }
                    .doOnSuccess {
                        // A non-empty session list opens the session time list for the current
                        // city; an empty list opens the movie detail without sessions.
                        if (it) {
                            movieCategoriesView.navigateToMovieSessionTimeList(
                                movieVM.id,
                                cityId,
                                citySelectedToShow
                            )
                        } else {
                            movieCategoriesView.navigateToMovieDetailNoSession(movieVM.id)
                        }
                    }
                    .doOnError { error -> handleGenericError(error, false) }
                    .doFinally { movieCategoriesView.dismissLoading() }
                    .toCompletable()
                    .onErrorComplete()
            }.subscribe()
            .addTo(movieCategoriesView.disposables)

        movieCategoriesView.onSaveCitySelected
            .doOnNext {
                // Selecting the city already held does nothing, not even show loading.
                if (cityId != it.cityId) {
                    movieCategoriesView.displayLoading()
                    val request = CitySelect(
                        cityId = it.cityId,
                        cityName = it.cityName
                    )
                    // Local city state changes only after the repository confirms the save; if the
                    // save fails, nothing below runs.
                    highlightRepository.citySelected(request)
                        .doOnComplete {
                            citySelectedToShow = it.cityName
                            cityId = it.cityId
                            // The city is read back and its cityId drives the category reload. In
                            // parallel the ticket cart is cleared (removeTickets = 1 with the
                            // stored deviceUUID), followed by the snack cart.
                            highlightRepository.getCitySelected()
                                .doOnSuccess { city ->

                                    clearTicketsCart
                                        .getCompletable(
                                            ClearTicketsCart.Request(
                                                removeTickets = 1,
                                                deviceUUID = deviceUUID
                                            )
                                        )
                                        .doOnComplete { }
                                        .andThen(clearSnacksCart.getCompletable(Unit))
                                        .subscribe()
                                        .addTo(movieCategoriesView.disposables)

                                    // This reload is a separate subscription, outside the merged
                                    // pipeline's switchMap, so a resume or search request does not
                                    // cancel it.
                                    getMovieCategories.getSingle(
                                        GetMovieCategories.Request(null, city.cityId)
                                    )
                                        .map { movieCategoryList ->
                                            movieCategoryList.groupBy { viewModel -> viewModel.categoryType.toViewModel() }
                                                .mapValues { (_, movieCategoryViewModel) ->
                                                    movieCategoryViewModel
                                                        .map { movieCategoryVM -> movieCategoryVM.toViewModel() }
                                                        .flatMap { movieCategoryVM -> movieCategoryVM.movies }
                                                }
                                        }
                                        .doOnSuccess {
                                            // Uses the field cityId set above. If the cine list is
                                            // empty, first() throws inside doOnSuccess; RxJava
                                            // sends that to the error path, which dismisses
                                            // loading, and the empty consumer absorbs it.
                                            getCines.getSingle(
                                                GetCines.Request(
                                                    cityId = cityId,
                                                    filterTerm = null,
                                                    isSearchToCineName = null
                                                )
                                            )
                                                .doOnSuccess {
                                                    // getSetCineCompletable already reports its errors
                                                    // and completes, so this subscribe receives no
                                                    // error.
                                                    getSetCineCompletable(it.first().id)
                                                        .subscribe()
                                                        .addTo(movieCategoriesView.disposables)
                                                }.doOnError {
                                                    movieCategoriesView.dismissLoading()
                                                }.subscribe({}, {})
                                                .addTo(movieCategoriesView.disposables)

                                            // Movies display without waiting for the cine update
                                            // started above.
                                            movieCategoriesView.displayMovies(
                                                it,
                                                citySelectedToShow,
                                                deviceUUID
                                            )
                                            movieCategoriesView.displayCityName(
                                                citySelectedToShow
                                            )
                                            movieCategoriesView.dismissLoading()
                                        }
                                        .doOnError { error ->
                                            handleGenericError(error, true)
                                            movieCategoriesView.dismissLoading()
                                        }
                                        .doFinally { movieCategoriesView.dismissLoading() }
                                        .toCompletable()
                                        .onErrorComplete()
                                        .subscribe()
                                        .addTo(movieCategoriesView.disposables)
                                }
                                .subscribe()
                                .addTo(movieCategoriesView.disposables)

                        }
                        .subscribe()
                        .addTo(movieCategoriesView.disposables)
                }
            }
            .doOnError {

            }
            .subscribe()
            .addTo(movieCategoriesView.disposables)
    }

    /**
     * Sets the user's cine, reports a failure through handleGenericError with its default flag,
     * always dismisses loading and completes even on failure.
     */
    private fun getSetCineCompletable(cineId: Int): Completable {
        return setUserCine
            .getCompletable(SetUserCine.Request(cineId))
            .doOnComplete {
            }
            .doOnError { error ->
                this.handleGenericError(error)
            }
            .doFinally {
                movieCategoriesView.dismissLoading()
            }
            .onErrorComplete()
    }

    private fun checkUserLogged() {
        // A failed check leaves the login box as it was, because both the doOnError block and the
        // error consumer are empty.
        checkIsUserLoggedIn.getSingle(Unit)
            .doOnSuccess {
                if (it) {
                    movieCategoriesView.hideLoginBox()
                } else {
                    movieCategoriesView.showLoginBox()
                }
            }
            .doOnError {
            }
            .subscribe({}, {})
            .addTo(movieCategoriesView.disposables)
    }

    /**
     * Returns the Disposable from addTo, which every caller ignores. The call is made at creation,
     * on resume and on retry.
     */
    private fun getCitySelected() =
        highlightRepository.getCitySelected()
            .doOnSuccess {
                cityId = it.cityId
                citySelectedToShow = it.cityName
                // The name is shown even when the city id matches the one already held.
                movieCategoriesView.displayCityName(citySelectedToShow)
            }
            .subscribe()
            .addTo(movieCategoriesView.disposables)

}

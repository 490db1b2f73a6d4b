/*
 * Decides what the cinema select bar shows. On view creation it records whether the cache holds
 * exactly one cinema. Then, on each cinema change or view resume, it fetches the user's snack bar
 * cinema and either displays it or hides the bar. While the view reports a deep-link QR code,
 * updates are skipped.
 */
package com.weltanix.presentation.scene.cineselectbar

import com.weltanix.data.cache.CineCacheDataSource
import com.weltanix.domain.usecase.GetUserSnackbarCine
import com.weltanix.presentation.common.BasePresenter

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class CineSelectBarPresenter @Inject constructor(
    private val cineSelectBarView: CineSelectBarView,
    private val getUserSnackbarCine: GetUserSnackbarCine,
    private val cineCacheDataSource: CineCacheDataSource,
    private val cineChangeObservable: Observable<Int>
) : BasePresenter(cineSelectBarView) {

    /**
     * Passed into each CineVM as isOnlyTheaterCity.
     */
    private var isOnlyTheaterCity: Boolean = false

    override fun handleViewCreation() {

        cineCacheDataSource.getCines()
            .map {
                // Only a list of exactly one cinema sets the flag. The map runs for this side
                // effect, and its result is discarded.
                if (it.isNotEmpty()) {
                    if (it.size == 1) {
                        this@CineSelectBarPresenter.isOnlyTheaterCity = true
                    }
                }
            }
            .subscribe()
            .addTo(cineSelectBarView.disposables)

        // Cinema changes and view resumes trigger the same refresh.
        Observable.merge(cineChangeObservable, cineSelectBarView.onViewResumed)
            .flatMapCompletable {
                // While a deep link is active, the event completes without touching the bar.
                // Otherwise the fetched cinema is shown. A failure hides the bar and is then
                // swallowed, so the merged stream keeps handling later events.
                if (cineSelectBarView.isDeepLinkQRCode()) {
                    Completable.complete()
                } else
                    getUserSnackbarCine.getSingle(Unit)
                        .map { cine ->
                            cine.toViewModel(isOnlyTheaterCity)
                        }
                        .doOnSuccess(cineSelectBarView::displayCurrentCine)
                        .doOnError { cineSelectBarView.hideBar() }
                        .ignoreElement()
                        .onErrorComplete()
            }
            .subscribe()
            .addTo(cineSelectBarView.disposables)
    }
}

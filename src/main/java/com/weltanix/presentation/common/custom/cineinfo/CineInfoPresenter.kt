/*
 * On each onViewInit event, loads the user's cinema once and passes its name and snack flag to the
 * view. An error is printed and turned into completion, so the outer stream survives for later
 * events. The subscription is kept in disposables.
 */
package com.weltanix.presentation.common.custom.cineinfo

import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.weltanix.domain.usecase.GetUserSnackbarCine
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class CineInfoPresenter @Inject constructor(private val cineInfoView: CineInfoView, private val getCine: GetUserSnackbarCine) : DisposableHolder by DisposableHolderDelegate() {

    /**
     * Subscribing while Dagger constructs the presenter means it is already listening when the
     * view emits onViewInit.
     */
    init {
        cineInfoView.onViewInit
            .flatMapCompletable { getCine.getSingle(Unit)
                .doOnSuccess { cineInfoView.displayCineName(it.name, it.isPrepareSnackAvailable) }
                .doOnError { println(it.message) }.toCompletable().onErrorComplete()
            }
            .subscribe()
            .addTo(disposables)
    }

}

/*
 * When the view is created, the presenter fetches the club points once and passes them to
 * setPoints with isLoading false. It then fetches a page for each request the view emits and sends
 * the converted result to displayExtract. Every subscription goes into the view's disposables. The
 * empty error consumers keep failures from reaching RxJava's global error handler, so a failed
 * call shows nothing.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.extract

import com.weltanix.domain.usecase.GetClubExtract
import com.weltanix.domain.usecase.GetUserClubPoints
import com.weltanix.presentation.common.BasePresenter
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.toVM

import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class ClubExtractPresenter @Inject constructor(private val clubExtractView: ClubExtractView,
                                               private val getClubExtract: GetClubExtract,
                                               private val getUserPointsUC: GetUserClubPoints) : BasePresenter(clubExtractView) {

    override fun handleViewCreation() {

        getUserPointsUC.getSingle(GetUserClubPoints.Request(false))
                .doOnSuccess { clubExtractView.setPoints(it, false) }
                .doOnError { }
                .subscribe({ }, { })
                .addTo(clubExtractView.disposables)


        // Each emission starts its own request without cancelling the one before. Several pages
        // can be in flight at once and are shown in the order they complete.
        clubExtractView.onGetClubExtract.doOnNext {
            getClubExtract.getSingle(GetClubExtract.Request(it.page, it.pageSize, it.filter))
                    .doOnSuccess { clubExtractView.displayExtract(it.toVM()) }
                    .doOnError { }
                    .subscribe({ }, { })
                    .addTo(clubExtractView.disposables)

        }.subscribe().addTo(clubExtractView.disposables)
    }
}

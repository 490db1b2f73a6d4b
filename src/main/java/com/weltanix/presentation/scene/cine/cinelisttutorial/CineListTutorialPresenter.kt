/*
 * Turns each skip event from the view into a MarkCineListTutorialAsSeen call. Only when that call
 * completes does it tell the view to close.
 */
package com.weltanix.presentation.scene.cine.cinelisttutorial

import com.weltanix.domain.usecase.MarkCineListTutorialAsSeen
import com.weltanix.presentation.common.BasePresenter

import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class CineListTutorialPresenter @Inject constructor(private val cineListTutorialView: CineListTutorialView,
                                                    private val markCineListTutorialAsSeen: MarkCineListTutorialAsSeen) : BasePresenter(cineListTutorialView) {

    override fun handleViewCreation() {
        cineListTutorialView.onSkipClicked
            .flatMapCompletable { markCineListTutorialAsSeen.getCompletable(Unit).doOnComplete { cineListTutorialView.closeCineListTutorial() }.onErrorComplete() }
            .subscribe()
            .addTo(cineListTutorialView.disposables)
    }
}

/*
 * Shows the terms prompt when the menu view is created, then runs the acceptance use case for each
 * confirmation the view emits, dismissing the prompt once a call completes.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.menu

import com.weltanix.domain.usecase.AcceptTermsAndConditionsUC
import com.weltanix.presentation.common.BasePresenter
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class MyWeltanixMenuPresenter @Inject constructor(
    private val myWeltanixMenuView: MyWeltanixMenuView,
    private val acceptTermsAndConditionsUC: AcceptTermsAndConditionsUC
) : BasePresenter(view = myWeltanixMenuView) {

    override fun handleViewCreation() {
        myWeltanixMenuView.showAcceptTermsAndConditions()

        // A failed call goes to handleGenericError and ends this whole chain, so later
        // confirmations are ignored; the subscription is disposed with the view's disposables.
        myWeltanixMenuView.acceptTermsOfConditionSubject.flatMapCompletable {
            acceptTermsAndConditionsUC.getCompletable(Unit)
                .doOnComplete { myWeltanixMenuView.dismissAcceptTermsAndConditions() }
                .doOnError { handleGenericError(it) }
        }.subscribe({}, {}).addTo(myWeltanixMenuView.disposables)
    }

}

/*
 * Decides, each time the view resumes, whether to show the mania card menu, based on the statuses
 * of the fetched mania cards. handleViewCreation builds one card check and subscribes it to the
 * view's resume stream. Each resume shows loading and then runs the check, and the check hides
 * loading when it ends. The subscription is added to the view's disposables.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.menu

import com.weltanix.domain.model.ManiaCardStatus
import com.weltanix.domain.usecase.GetCartProductsQuantity
import com.weltanix.domain.usecase.GetManiaCards
import com.weltanix.presentation.common.BasePresenter
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class WeltanixManiaMenuPresenter @Inject constructor(
    private val maniaCardMenuView: WeltanixManiaMenuView,
    getCartProductsQuantity: GetCartProductsQuantity,
    private val getManiaCards: GetManiaCards
) : BasePresenter(maniaCardMenuView, getCartProductsQuantity) {

    override fun handleViewCreation() {

        // A failed fetch hides the menu and then completes quietly. Because of onErrorComplete, a
        // card error does not end the resume subscription.
        val checkManiaMenu = getManiaCards.getSingle(Unit)
            .doOnSuccess {
                // The menu is shown when some card has expired and none is associated
                maniaCardMenuView.displayManiaCardMenu(it.any { it.status == ManiaCardStatus.EXPIRED } && it.none { it.status == ManiaCardStatus.ASSOCIATE })
            }.doOnError {
                maniaCardMenuView.displayManiaCardMenu(false)
            }.doFinally {
                maniaCardMenuView.dismissLoading()
            }.ignoreElement().onErrorComplete()

        // flatMapCompletable starts a new check for each resume event, even if an earlier check is
        // still running.
        maniaCardMenuView.onViewResumed
            .flatMapCompletable {
                maniaCardMenuView.displayLoading()
                checkManiaMenu
            }
            .subscribe()
            .addTo(maniaCardMenuView.disposables)
    }

}

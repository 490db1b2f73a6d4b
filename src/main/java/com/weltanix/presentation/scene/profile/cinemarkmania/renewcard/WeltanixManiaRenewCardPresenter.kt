/*
 * Drives the mania card renew screen: on each view resume it shows loading, fetches the user's
 * mania cards, and then either lists the inactive ones or exits the scene, with loading dismissed
 * at the end. Clicks on a listed card are passed back to the view as a navigation request. Both
 * subscriptions are added to the view's disposables, so they live only as long as the view does.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.renewcard

import com.weltanix.domain.model.ManiaCardStatus
import com.weltanix.domain.usecase.GetCartProductsQuantity
import com.weltanix.domain.usecase.GetManiaCards
import com.weltanix.presentation.common.BasePresenter
import com.weltanix.presentation.scene.profile.cinemarkmania.common.toInactiveCardListViewModel
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class WeltanixManiaRenewCardPresenter @Inject constructor(
    private val maniaCardRenewView: WeltanixManiaRenewCardView,
    getCartProductsQuantity: GetCartProductsQuantity,
    private val getManiaCards: GetManiaCards
) : BasePresenter(maniaCardRenewView, getCartProductsQuantity) {

    override fun handleViewCreation() {

        val getManiaCardsFlow = getManiaCards
            .getSingle(Unit)
            .onErrorResumeNext { Single.just(listOf()) }
            .doOnSuccess {
                // Only show the renew list when there are inactive cards and none is currently associated
                if (it.toInactiveCardListViewModel().isNotEmpty() && !it.any { card -> card.status == ManiaCardStatus.ASSOCIATE }) {
                    maniaCardRenewView.displayInactiveManiaCardList(it.toInactiveCardListViewModel())
                } else {
                    maniaCardRenewView.exitScene()
                }
            }
            .doFinally { maniaCardRenewView.dismissLoading() }
            .ignoreElement()

        maniaCardRenewView.onViewResumed
            .flatMapCompletable {
                maniaCardRenewView.displayLoading()
                getManiaCardsFlow
            }
            .subscribe()
            .addTo(maniaCardRenewView.disposables)

        maniaCardRenewView
            .onRenewCardClick
            .subscribe { card -> maniaCardRenewView.navigateToRenewCardItem(card) }
            .addTo(maniaCardRenewView.disposables)
    }

}

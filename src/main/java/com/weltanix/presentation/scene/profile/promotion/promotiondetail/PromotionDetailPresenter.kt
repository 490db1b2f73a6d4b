/*
 * Loads the promotion the fragment asks for and drives the loading, content and error display.
 * handleViewCreation zips the view's id stream with its onViewLoaded stream, so a fetch starts
 * only after both have emitted. The subscription is added to the view's disposables.
 */
package com.weltanix.presentation.scene.profile.promotion.promotiondetail

import com.weltanix.domain.model.Promotion as DomainPromotion
import com.weltanix.domain.usecase.GetCartProductsQuantity
import com.weltanix.domain.usecase.GetPromotion
import com.weltanix.presentation.common.BasePresenter

import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class PromotionDetailPresenter @Inject constructor(
    private val promotionDetailView: PromotionDetailView,
    private val getPromotion: GetPromotion,
    getCartProductsQuantity: GetCartProductsQuantity
) : BasePresenter(promotionDetailView, getCartProductsQuantity) {

    override fun handleViewCreation() {

        // zip pairs emissions in order: an id emitted before the view loads waits here, and a
        // later onViewLoaded with no new id starts nothing.
        Observables.zip(
            promotionDetailView.onPromotionIdObtained,
            promotionDetailView.onViewLoaded
        ) { id, _ -> id }
            .doOnNext { promotionDetailView.displayLoading() }
            .flatMapCompletable { promotionId ->
                getPromotion.getSingle(GetPromotion.Request(promotionId))
                    .doOnSuccess { promotion: DomainPromotion ->
                        promotionDetailView.displayPromotion(promotion.toPromotionDetailVM())
                    }
                    .doOnError { throwable ->
                        handleGenericError(throwable)
                    }
                    .doFinally { promotionDetailView.dismissLoading() }
                    .ignoreElement()
                    .onErrorComplete()
            }
            .subscribe()
            .addTo(promotionDetailView.disposables)
    }
}

/*
 * Drives the promotion list screen. A view load or a retry click shows the loading state and
 * fetches the ongoing promotions, which are mapped to view models and then shown as a list or as
 * an empty state. Selecting a promotion opens its detail screen by id. Both subscriptions are
 * added to the view's disposables.
 */
package com.weltanix.presentation.scene.profile.promotion.promotionlist

import com.weltanix.domain.usecase.GetCartProductsQuantity
import com.weltanix.domain.usecase.GetOngoingPromotions
import com.weltanix.presentation.common.BasePresenter
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class PromotionListPresenter @Inject constructor(
    private val promotionListView: PromotionListView,
    private val getOngoingPromotions: GetOngoingPromotions,
    getCartProductsQuantity: GetCartProductsQuantity
) : BasePresenter(promotionListView, getCartProductsQuantity) {
    override fun handleViewCreation() {
        // onErrorComplete inside flatMapCompletable absorbs each failed fetch, so the outer stream
        // stays subscribed and a later retry click fetches again; flatMap also lets overlapping
        // clicks run fetches at the same time.
        Observable.merge(promotionListView.onTryAgainClick, promotionListView.onViewLoaded)
            .doOnNext { promotionListView.displayLoading() }
            .flatMapCompletable {
                getOngoingPromotions.getSingle(Unit)
                    .map { promotionList -> promotionList.map { it.toViewModel() } }
                    .doOnSuccess { promotionListVM ->
                        if (promotionListVM.isEmpty()) {
                            promotionListView.displayNoPromotions()
                            promotionListView.dismissLoading()
                        } else {
                            promotionListView.displayPromotionList(promotionListVM)
                            promotionListView.dismissLoading()
                        }
                    }
                    .doOnError { error ->
                        promotionListView.dismissLoading()
                        // The loading state is dismissed first, so it is cleared even when the
                        // error handler shows something else.
                        handleGenericError(error)
                    }
                    .ignoreElement()
                    .onErrorComplete()
            }
            .subscribe()
            .addTo(promotionListView.disposables)

        // Only the promotion's id reaches navigateToDetail.
        promotionListView.onPromotionSelected
            .subscribe { promotionVM -> promotionListView.navigateToDetail(promotionVM.id) }
            .addTo(promotionListView.disposables)
    }
}

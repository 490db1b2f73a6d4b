/*
 * Loads the loyalty plan list every time the view reports that it has resumed, then passes the
 * list to the view. Loading is shown first; on failure, loading is dismissed and the error goes to
 * the base error handler.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.plan_list

import com.weltanix.domain.usecase.GetLoyaltyProgramPlanList
import com.weltanix.presentation.common.BasePresenter
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.toVMLoyaltyPlanList
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class MyWeltanixPlanListPresenter @Inject constructor(private val myWeltanixPlanListView: MyWeltanixPlanListView,
                                                      private val loyaltyProgramPlanList: GetLoyaltyProgramPlanList
) : BasePresenter(myWeltanixPlanListView) {

    override fun handleViewCreation() {
        // The subscription is held in the view's disposables, so its lifetime follows the view's.
        myWeltanixPlanListView.onViewResumed
            .doOnNext { myWeltanixPlanListView.displayLoading() }
            .flatMapCompletable{
                loyaltyProgramPlanList.getSingle(Unit)
                    .map { it.toVMLoyaltyPlanList() }
                    .doOnSuccess { myWeltanixPlanListView.handleLoyaltPlanList(it) }
                    .doOnError {
                        myWeltanixPlanListView.dismissLoading();
                        handleGenericError(it, true);
                    }
                    .ignoreElement().onErrorComplete()
            }.subscribe().addTo(myWeltanixPlanListView.disposables)
    }
}

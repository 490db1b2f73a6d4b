/*
 * Loads the user's loyalty summary each time the view resumes and routes the user based on the
 * result. Every resume shows loading and fetches the summary. When the summary has no myWeltanix,
 * it also fetches the plan list and passes the last plan to displayRabidFan. Errors are sorted by
 * type: a need-to-log-in-again error calls loginAgain, a no-program error fetches the plan list,
 * and any other error goes to handleGenericError. All subscriptions are added to the view's
 * disposables.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark

import com.weltanix.domain.exception.NoUserLoyaltyProgramFound
import com.weltanix.domain.exception.UserNeedLoginAgain
import com.weltanix.domain.usecase.GetLoyaltyProgramPlanList
import com.weltanix.domain.usecase.GetUserLoyaltyProgramSummary
import com.weltanix.presentation.common.BasePresenter

import io.reactivex.Completable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class MyWeltanixPresenter @Inject constructor(
    private val myWeltanixView: MyWeltanixView,
    private val loyaltyProgramPlanList: GetLoyaltyProgramPlanList,
    private val getUserLoyaltyProgramSummary: GetUserLoyaltyProgramSummary,
) : BasePresenter(myWeltanixView) {

    override fun handleViewCreation() {
        myWeltanixView.onViewResumed
            .doOnNext { myWeltanixView.displayLoading() }
            .flatMapCompletable {
                // This runs once per resume emission, and flatMapCompletable lets several fetches
                // run at once if resumes arrive before one finishes.
                getUserLoyaltyProgramSummary.getSingle(Unit)
                    .doOnSuccess {
                        // A user with no myWeltanix gets the plan list and the rabid-fan screen.
                        // last() throws on an empty list.
                        if (it.myWeltanix == null) {
                            // This is subscribed on its own rather than chained, so doFinally
                            // below can dismiss loading before the list arrives; its errors go to
                            // handleGenericError.
                            loyaltyProgramPlanList.getSingle(Unit)
                                .doOnSuccess {
                                    myWeltanixView.displayRabidFan(
                                        LoyaltyProgramPlanVM(
                                            it.last().id,
                                            it.last().name,
                                            it.last().description,
                                            it.last().actionText,
                                            it.last().planType,
                                            it.last().assets.map {
                                                it.toVM()
                                            },
                                            it.last().active,
                                            it.last().displayOrder,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            it.last().cvv
                                        )
                                    )
                                }
                                .ignoreElement()
                                .subscribe({ }, { handleGenericError(it, true) })
                                .addTo(myWeltanixView.disposables)
                        }
                    }
                    .ignoreElement()
                    .onErrorResumeNext {
                        // After loginAgain, this error completes the chain and is not handled as
                        // a generic error.
                        if (it is UserNeedLoginAgain) {
                            myWeltanixView.loginAgain()
                            return@onErrorResumeNext Completable.complete()
                        }
                        if (it is NoUserLoyaltyProgramFound) {
                            // A failure of this fetch flows on to handleGenericError like any
                            // other error.
                            loyaltyProgramPlanList.getSingle(Unit)
                                .doOnSuccess { }
                                .ignoreElement()
                        } else {
                            Completable.error(it)
                        }
                    }
                    .doOnError { handleGenericError(it, true) }
                    .onErrorComplete()
                    .doFinally {
                        // Runs on success or error, so loading is dismissed whenever the summary
                        // chain ends.
                        myWeltanixView.dismissLoading()
                    }
            }
            .onErrorComplete()
            .subscribe()
            .addTo(myWeltanixView.disposables)
    }
}

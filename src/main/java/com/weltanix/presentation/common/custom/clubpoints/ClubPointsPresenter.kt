/*
 * Wires a ClubPointsView to the points use cases by subscribing, at construction, to its init and
 * use-points streams and holding both subscriptions in the delegated disposables. Init loads the
 * wallet and may recompute it against the cart before calling setPoints, while use-points fetches
 * what remains and calls setRemaining. Failures complete each inner request, so the outer streams
 * keep running.
 */
package com.weltanix.presentation.common.custom.clubpoints

import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.weltanix.domain.usecase.GetClubPointsForCart
import com.weltanix.domain.usecase.GetUserClubPoints

import io.reactivex.Completable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class ClubPointsPresenter @Inject constructor(
    private val clubPointsView: ClubPointsView,
    private val getUserPointsUC: GetUserClubPoints,
    private val getClubPointsForCart: GetClubPointsForCart
) : DisposableHolder by DisposableHolderDelegate() {

    init {
        clubPointsView.onViewInit
            .flatMapCompletable { checkCart ->
                getUserPointsUC
                    .getSingle(GetUserClubPoints.Request(checkCart.first))
                    .flatMapCompletable {
                        val available = it.available

                        // Only the first element of the init pair is read. When it is true, the
                        // wallet's available points go to the cart use case, whose answer replaces
                        // available and marks the wallet full when nothing is left to pay, so
                        // remainingPayment 0.0 gives full true.
                        if (checkCart.first) {
                            getClubPointsForCart.getSingle(
                                GetClubPointsForCart.Request(
                                    available,
                                    false,
                                    clubPointsView.removeCouponTicket(),
                                    clubPointsView.removeCouponSnack()
                                )
                            ).doOnSuccess { elegibles ->
                                clubPointsView.setPoints(
                                    it.copy(available = elegibles.available),
                                    elegibles.remainingPayment == 0.0,
                                    elegibles.mandatoryPoints
                                )
                            }.ignoreElement()
                        } else {
                            // Outside cart mode the wallet is shown unchanged, not full and with
                            // zero mandatory points.
                            Completable.fromAction { clubPointsView.setPoints(it, false, 0.0) }
                        }
                    }
                    .doOnError { clubPointsView.hideSelf() }
                    .onErrorComplete()
            }
            .subscribe()
            .addTo(disposables)

        clubPointsView.onUsePoints
            .flatMapCompletable { usePoints ->
                clubPointsView.displayUsePointsLoading()
                // The second request flag is true here and false in the init path. Because a
                // failed request still completes, dismissUsePointsLoading runs after success and
                // failure alike.
                getClubPointsForCart.getSingle(
                    GetClubPointsForCart.Request(
                        usePoints.toDouble(), true,
                        clubPointsView.removeCouponTicket(),
                        clubPointsView.removeCouponSnack()
                    )
                ).doOnSuccess {
                    clubPointsView.setRemaining(it)
                }
                    .ignoreElement()
                    .onErrorComplete()
                    .doOnComplete {
                        clubPointsView.dismissUsePointsLoading()
                    }
            }
            .subscribe()
            .addTo(disposables)
    }
}

/*
 * Connects the voucher view's event streams to loading and cancelling orders once the view is
 * created. Order ids from the initial id stream and from try-again clicks share one pipeline: it
 * shows loading, fetches the order, maps it to a view model and displays it. Cancel requests run
 * in a separate pipeline. Both subscriptions are added to the view's disposables, so they end with
 * the view.
 */
package com.weltanix.presentation.scene.voucher.snackbar

import com.weltanix.domain.usecase.CancelOrder
import com.weltanix.domain.usecase.GetOrder
import com.weltanix.presentation.common.BasePresenter

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class SnackbarVoucherPresenter @Inject constructor(
    private val voucherView: SnackbarVoucherView,
    private val getOrder: GetOrder,
    private val cancelOrder: CancelOrder
) :
    BasePresenter(voucherView) {

    override fun handleViewCreation() {
        // onErrorComplete swallows a failed fetch, which keeps the merged stream alive so that a
        // later try-again click can retry.
        Observable.merge(voucherView.onOrderIdObtained, voucherView.onTryAgainClick)
            .doOnNext { voucherView.displayLoading() }
            .flatMapCompletable { orderId ->
                getOrder.getSingle(GetOrder.Request(orderId))
                    .map { it.toViewModel() }
                    .doOnSuccess { voucherViewModel ->
                        voucherView.dismissLoading()
                        voucherView.displayVoucher(voucherViewModel)
                    }
                    .doOnError { throwable ->
                        voucherView.dismissLoading()
                        handleGenericError(throwable)
                    }
                    .ignoreElement()
                    .onErrorComplete()
            }
            .subscribe()
            .addTo(voucherView.disposables)

        // doFinally hides loading whether the cancel completes or fails.
        voucherView.onOrderCancel
            .doOnNext { voucherView.displayLoading() }
            .flatMapCompletable { orderId ->
                cancelOrder.getCompletable(CancelOrder.Request(orderId))
                    .doOnComplete { voucherView.cancelOrderCompleted() }
                    .doOnError { error -> voucherView.displayOrderCancelingError(error.message) }
                    .doFinally { voucherView.dismissLoading() }
                    .onErrorComplete()
            }
            .subscribe()
            .addTo(voucherView.disposables)
    }


}

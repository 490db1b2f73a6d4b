/*
 * Drives the tickets voucher screen: when the view is created, it subscribes to the view's event
 * streams, turns each emitted order id into a use-case call and renders the outcome. Every call
 * shows loading first and dismisses it when done. All subscriptions are added to the view's
 * disposables.
 */
package com.weltanix.presentation.scene.voucher.tickets

import com.weltanix.domain.usecase.CancelOrder
import com.weltanix.domain.usecase.GetOrder
import com.weltanix.domain.usecase.ValidateOrderTickets
import com.weltanix.presentation.common.BasePresenter
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class TicketsVoucherPresenter @Inject constructor(
    private val voucherView: TicketsVoucherView,
    private val getOrder: GetOrder,
    private val validateOrderTickets: ValidateOrderTickets,
    private val cancelOrder: CancelOrder
) : BasePresenter(voucherView) {

    /**
     * Initial load and try-again share one chain because both emit an order id. Each inner chain
     * ends in onErrorComplete, so a failed request is reported and then swallowed instead of
     * ending the outer stream, which keeps later taps working. Validation fetches the order again
     * afterwards so the refreshed voucher is shown. Cancel errors go to the view's own message
     * method rather than the generic handler.
     */
    override fun handleViewCreation() {
//        For load and retry scenario
        Observable.merge(voucherView.onOrderIdObtained, voucherView.onTryAgainClick)
            .doOnNext { voucherView.displayLoading() }
            .flatMapCompletable { orderId ->
                return@flatMapCompletable getOrder.getSingle(GetOrder.Request(orderId))
                    .map { it.toViewModel() }
                    .doOnSuccess(voucherView::displayVoucher)
                    .doOnError(::handleGenericError)
                    .doFinally { voucherView.dismissLoading() }
                    .ignoreElement()
                    .onErrorComplete()
            }
            .subscribe()
            .addTo(voucherView.disposables)

//        For validate tickets scenario
        voucherView.onValidateTicketsRequest
            .doOnNext { voucherView.displayLoading() }
            .flatMapCompletable { orderId ->
                return@flatMapCompletable validateOrderTickets.getCompletable(ValidateOrderTickets.Request(orderId))
                    .doOnError { voucherView.dismissLoading() }
                    .andThen(
                        getOrder.getSingle(
                            GetOrder.Request(orderId)
                        )
                            .doOnSuccess { order ->
                                voucherView.displayVoucher(order.toViewModel())
                            }
                            .doFinally {
                                // This doFinally runs only after validation succeeds and the order
                                // fetch is subscribed. A validation failure skips andThen, so the
                                // earlier doOnError dismisses loading instead.
                                voucherView.dismissLoading()
                            }
                            .ignoreElement()
                    )
                    .doOnError(::handleGenericError)
                    .onErrorComplete()
            }
            .doOnError(::handleGenericError)
            .subscribe()
            .addTo(voucherView.disposables)

//        For cancel order scenario
        voucherView.onOrderCancel
            .doOnNext { voucherView.displayLoading() }
            .flatMapCompletable { orderId ->
                return@flatMapCompletable cancelOrder.getCompletable(CancelOrder.Request(orderId))
                    .doOnComplete(voucherView::displayOrderCancelingSuccess)
                    .doOnError { e -> voucherView.displayOrderCancelingError(e.message) }
                    .doFinally { voucherView.dismissLoading() }
                    .onErrorComplete()
            }
            .subscribe()
            .addTo(voucherView.disposables)
    }
}

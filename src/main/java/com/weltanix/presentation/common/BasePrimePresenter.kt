/*
 * After view creation, asks GetIsPrimeSession once and passes the result to the view; errors are
 * ignored and the subscription lives in the view's disposables.
 */
package com.weltanix.presentation.common

import com.weltanix.domain.usecase.GetCartProductsQuantity
import com.weltanix.domain.usecase.GetIsPrimeSession

import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

abstract class BasePrimePresenter(
    view: BasePrimeView,
    getCartProductsQuantity: GetCartProductsQuantity? = null
): BasePresenter(view, getCartProductsQuantity) {

    private val basePrimeView: BasePrimeView = view

    /**
     * Must be injected before the view emits onViewCreated.
     */
    @Inject
    lateinit var getIsPrimeSession: GetIsPrimeSession

    override fun handleViewCreation() {
        getIsPrimeSession
            .getSingle(Unit)
            .doOnSuccess { basePrimeView.isPrimeSession(it) }
            .subscribe({ }, { })
            .addTo(basePrimeView.disposables)
    }
}

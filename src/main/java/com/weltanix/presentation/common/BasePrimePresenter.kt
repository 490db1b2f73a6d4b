package com.weltanix.presentation.common

import com.weltanix.domain.usecase.GetCartProductsQuantity
import com.weltanix.domain.usecase.GetIsPrimeSession

import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

abstract class BasePrimePresenter(
    private val basePrimeView: BasePrimeView,
    getCartProductsQuantity: GetCartProductsQuantity? = null
): BasePresenter(basePrimeView, getCartProductsQuantity) {

    /**
     * Must be injected before the view emits onViewCreated, or the lateinit access in
     * handleViewCreation throws.
     */
    @Inject
    lateinit var getIsPrimeSession: GetIsPrimeSession

    override fun handleViewCreation() {
        getIsPrimeSession
            .getSingle(Unit)
            .doOnSuccess { basePrimeView.isPrimeSession(it) }
            .subscribe()
            .addTo(basePrimeView.disposables)
    }
}

/*
 * Base presenter that wires itself to a view's lifecycle at construction: on each view creation it
 * may set up a cart badge refresh on every resume, then calls the subclass's handleViewCreation.
 * handleGenericError maps known domain exceptions to the view's blocking or non-blocking error
 * displays.
 */
package com.weltanix.presentation.common

import com.weltanix.common.rx.DisposableHolder
import com.weltanix.common.rx.DisposableHolderDelegate
import com.weltanix.domain.exception.BadRequestException
import com.weltanix.domain.exception.NoInternetException
import com.weltanix.domain.exception.NoUserCineException
import com.weltanix.domain.exception.OrderCartProductsException
import com.weltanix.domain.exception.PrimeSnackWithRegularSnackBarNotAllowed
import com.weltanix.domain.exception.UserNeedLoginAgain
import com.weltanix.domain.usecase.GetCartProductsQuantity

import io.reactivex.rxkotlin.addTo

abstract class BasePresenter(
    view: BaseView,
    private val getCartProductsQuantity: GetCartProductsQuantity? = null
) : DisposableHolder by DisposableHolderDelegate() {

    private val baseView: BaseView = view

    init {
        baseView
            .onViewCreated
            .subscribe {
                // Skipped entirely when no GetCartProductsQuantity was supplied.
                getCartProductsQuantity?.run {
                    baseView.onViewResumed
                        .flatMapCompletable {
                            // onErrorComplete swallows a failed count, so one failure does not end
                            // the resume subscription.
                            getCartProductsQuantity
                                .getSingle(Unit)
                                .doOnSuccess { baseView.displayShoppingCartBadge(it) }
                                .ignoreElement()
                                .onErrorComplete()
                        }
                        .subscribe()
                        .addTo(disposables)
                }
                handleViewCreation()
            }
    }

    /**
     * isBlocking defaults to true, so callers get the blocking variant unless they pass false.
     */
    fun handleGenericError(error: Throwable, isBlocking: Boolean = true) {
        // Specific exceptions are matched before else; UserNeedLoginAgain displays nothing.
        when (error) {
            is NoInternetException -> {
                with(baseView) {
                    if (isBlocking) {
                        displayBlockingNoInternetError()
                    } else {
                        displayNonBlockingNoInternetError()
                    }
                }
            }
            is NoUserCineException -> baseView.displayNonBlockingGenericError(
                "nocine"
            )
            is UserNeedLoginAgain -> {
            }

            is OrderCartProductsException -> baseView.displayNonBlockingGenericError(error.message)

            is PrimeSnackWithRegularSnackBarNotAllowed -> baseView.displayNonBlockingGenericError(
                "primesnack"
            )
            else -> {
                // In the blocking case, an error whose message is exactly "Cupom Inválido!"
                // displays nothing.
                if (isBlocking) {
                    if (error is UserNeedLoginAgain) {
                        baseView.displayBlockingGenericError(
                            "nocine")
                    } else if (error.message == "Cupom Inválido!") {

                    } else {
                        // Only a BadRequestException passes its message; any other error passes
                        // null, so IllegalStateException("x") gives
                        // displayBlockingGenericError(null).
                        baseView.displayBlockingGenericError(
                            (error as? BadRequestException)?.message
                        )
                    }
                } else {
                    if (error is UserNeedLoginAgain) {
                        baseView.displayBlockingGenericError(
                            "nocine")
                    } else {
                        baseView.displayNonBlockingGenericError(
                            (error as? BadRequestException)?.message
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs after the cart badge wiring, on every onViewCreated emission.
     */
    abstract fun handleViewCreation()
}

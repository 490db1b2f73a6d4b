/*
 * Contract that presenters rely on: lifecycle event streams, error and loading displays, and the
 * cart badge; it also holds the disposables tied to the view.
 */
package com.weltanix.presentation.common

import com.weltanix.common.rx.DisposableHolder

import io.reactivex.Observable

interface BaseView: DisposableHolder {

    val onViewCreated: Observable<Unit>
    val onViewResumed: Observable<Unit>
    val onVisibleHint: Observable<Unit>
    val onViewPaused: Observable<Unit>
    val onViewDestroyed: Observable<Unit>

    fun displayBlockingNoInternetError()
    fun displayNonBlockingNoInternetError()
    /**
     * A null message leaves the choice of text to the implementation.
     */
    fun displayBlockingGenericError(message: String? = null)
    fun displayNonBlockingGenericError(message: String? = null)

    fun loginAgain()
    fun displayShoppingCartBadge(shoppingCartItemsCount: Int)
    fun displayLoading()
    fun dismissLoading()

    val onViewLoaded: Observable<Unit>
    val hasCartMenu: Boolean
}

/*
 * Defines the voucher-redeem screen contract: callers drive the screen through its show, display
 * and navigate methods and subscribe to three streams carrying redeem requests and each inserted
 * voucher input.
 */
package com.weltanix.presentation.scene.snackbar.voucherredeem

import com.weltanix.presentation.common.BaseView

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

interface SnackVoucherRedeemView : BaseView {
    fun showAddMoreProductsDialog()
    fun showCityName(city: String)
    fun showQuantityExceptionDialog()
    fun displayCart()
    fun navigateBackToCategories()
    fun displayVoucherInputStatus(status: SnackVoucherInputStatusVM)
    fun getErrorMessages(error: Throwable): String
    val onRedeemVouchers: Observable<List<SnackVoucherInputVM>>
    val onVoucherInputInserted: Observable<SnackVoucherInputInsertionVM>
    /**
     * Unlike the other two streams, this is a PublishSubject, so holders can also push values into
     * it.
     */
    val onSuperSaverVoucherInputInserted : PublishSubject<SuperSaverSnackVoucherInputInsertionVM>
}

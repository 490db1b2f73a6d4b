/*
 * Contract for the snackbar voucher screen: three streams emit retry, order-id and cancel events
 * as strings, and the methods render the voucher or the cancellation outcome.
 */
package com.weltanix.presentation.scene.voucher.snackbar

import com.weltanix.presentation.common.BaseView
import io.reactivex.Observable

interface SnackbarVoucherView: BaseView {
    val onTryAgainClick: Observable<String>
    val onOrderIdObtained: Observable<String>
    val onOrderCancel: Observable<String>
    fun displayVoucher(voucherVM: VoucherVM)
    fun displayOrderCancelingSuccess()
    fun displayOrderCancelingError(message: String?)
    fun cancelOrderCompleted()
}

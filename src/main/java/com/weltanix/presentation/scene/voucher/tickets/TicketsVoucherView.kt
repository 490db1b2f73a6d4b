/*
 * Contract between the voucher screen and its presenter: four streams emit order ids for load,
 * retry, validation and cancellation, and three methods render results.
 */
package com.weltanix.presentation.scene.voucher.tickets

import com.weltanix.presentation.common.BaseView
import io.reactivex.Observable

interface TicketsVoucherView : BaseView {

    val onOrderIdObtained: Observable<String>

    val onTryAgainClick: Observable<String>

    val onValidateTicketsRequest: Observable<String>

    val onOrderCancel: Observable<String>

    fun displayVoucher(voucherVM: VoucherVM)

    fun displayOrderCancelingSuccess()

    fun displayOrderCancelingError(errorMessage: String?)
}

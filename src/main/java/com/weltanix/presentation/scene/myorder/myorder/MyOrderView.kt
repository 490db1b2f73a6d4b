/*
 * Defines the contract between the order screen and the code driving it. The display methods
 * render an order, its errors, dialogs and validation results. The Rx observables report user
 * actions back to the caller: an obtained order id, cancel, retry, validate and sending snacks to
 * prepare.
 */
package com.weltanix.presentation.scene.myorder.myorder

import com.weltanix.data.remote.model.OrderPrepareRM
import com.weltanix.domain.model.ValidateOrder
import com.weltanix.presentation.common.BaseView
import io.reactivex.Observable

interface MyOrderView : BaseView {

    /**
     * The default returns an empty string, so implementers need not override it.
     */
    fun stablishmentCode(): String = ""

    fun displayOrder(
        orderVM: OrderVM, isVaccinationShow: Boolean,
        vaccinationImageUrl: String, vaccinationMessage: String
    )

    fun displayLoginAgain()

    fun displayNewExperienceDialog()

    fun displayOrderCancelingError(errorMessage: String?)

    fun displayPrepareOrderDialog()

    fun displayValidateOrder(validateOrder: ValidateOrder)

    fun analyticsParameters(
        deviceUUID: String,
        userId: String,
        cityName: String,
        isUserLogged: Boolean
    )

    val onOrderIdObtained: Observable<String>

    val onCancelOrder: Observable<String>

    val onTryAgain: Observable<String>

    val onValidateOrder: Observable<String>

    val onSendSnackToPrepare: Observable<OrderPrepareRM>
}

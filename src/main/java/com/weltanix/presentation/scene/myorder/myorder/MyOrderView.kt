package com.weltanix.presentation.scene.myorder.myorder

import com.weltanix.data.remote.model.OrderPrepareRM
import com.weltanix.domain.model.ValidateOrder
import com.weltanix.presentation.common.BaseView
import io.reactivex.Observable

interface MyOrderView : BaseView {

    /**
     * Returns "" unless an implementation overrides it, so callers must accept an empty code.
     */
    fun stablishmentCode(): String = ""

    fun displayOrder(
        orderVM: OrderVM, isVaccinationShow: Boolean,
        vaccinationImageUrl: String, vaccinationMessage: String
    )

    fun displayLoginAgain()

    fun displayNewExperienceDialog()

    fun displayOrderCancelingError(errorMessage: String)

    fun displayPrepareOrderDialog()

    /**
     * validateOrder may be null, and implementations must handle that.
     */
    fun displayValidateOrder(validateOrder: ValidateOrder?)

    fun analyticsParameters(
        deviceUUID: String,
        userId: String,
        cityName: String,
        isUserLogged: Boolean
    )

    /**
     * These streams carry user-driven events to the presenter. Each emits the order id or payload
     * for that action.
     */
    fun getOnOrderIdObtained(): Observable<String>

    fun getOnCancelOrder(): Observable<String>

    fun getOnTryAgain(): Observable<String>

    fun getOnValidateOrder(): Observable<String>

    fun getOnSendSnackToPrepare(): Observable<OrderPrepareRM>
}

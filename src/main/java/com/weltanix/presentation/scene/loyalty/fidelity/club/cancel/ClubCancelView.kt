package com.weltanix.presentation.scene.loyalty.fidelity.club.cancel

import com.weltanix.domain.model.RecurrentCancel
import com.weltanix.domain.model.RecurrentCancelResponse
import com.weltanix.presentation.common.BaseView

import io.reactivex.Observable

/**
 * Screen contract for cancelling a recurrent club payment. The on* properties are streams of
 * user actions; the other methods show results.
 */
interface ClubCancelView : BaseView {
    fun displayLoginAgain()
    val onRecurrentPaymentIdObtained: Observable<String>
    val onCancelTotal: Observable<String>
    val onCancelRecurrent: Observable<RecurrentCancel>
    fun displayRecurrentCanceling(message: String)
    fun displayRecurrentCancelingError(message: String)
    fun returnToFidelityHome(message: String)
    fun displayRecurrentCancelingInitial(recurrentCancelResponse: RecurrentCancelResponse)
}

/*
 * View contract the presenter calls to request re-login or report recurrent cancellation results.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.benefits

import com.weltanix.presentation.common.BaseView

interface ClubBenefitsView : BaseView {
    fun displayLoginAgain()
    fun displayRecurrentCanceling()
    fun displayRecurrentCancelingError(message: String)
}

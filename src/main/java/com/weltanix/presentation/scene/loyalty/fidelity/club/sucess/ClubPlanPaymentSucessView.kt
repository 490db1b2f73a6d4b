/*
 * Contract for the success scene's view. It declares nothing beyond BaseView.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.sucess

import com.weltanix.presentation.common.BaseView

interface ClubPlanPaymentSucessView : BaseView {

}

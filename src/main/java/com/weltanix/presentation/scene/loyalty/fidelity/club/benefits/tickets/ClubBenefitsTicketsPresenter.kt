/*
 * Presenter for the free tickets screen; it receives the view through injection and does nothing
 * on view creation.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.benefits.tickets

import com.weltanix.presentation.common.BasePresenter

import javax.inject.Inject

class ClubBenefitsTicketsPresenter @Inject constructor(val clubBenefitsTicketsView: ClubBenefitsTicketsView) : BasePresenter(clubBenefitsTicketsView) {
    override fun handleViewCreation() {

    }
}

/*
 * Marker view contract for this screen, adding nothing to BaseView.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.benefits.tickets

import com.weltanix.presentation.common.BaseView

interface ClubBenefitsTicketsView : BaseView {
}

/*
 * Presenter for the club benefits scene. It passes the view and the cart quantity use case to
 * BasePresenter, and its view-creation hook does nothing.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.benefits

import com.weltanix.domain.usecase.GetCartProductsQuantity
import com.weltanix.presentation.common.BasePresenter
import javax.inject.Inject

class ClubBenefitsPresenter @Inject constructor(
    private val clubBenefitsView: ClubBenefitsView,
    getCartProductsQuantity: GetCartProductsQuantity
) : BasePresenter(clubBenefitsView, getCartProductsQuantity) {

    override fun handleViewCreation() {

    }
}

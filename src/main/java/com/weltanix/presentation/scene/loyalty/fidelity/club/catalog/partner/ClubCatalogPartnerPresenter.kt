/*
 * Presenter for the partner screen that hands its view and the cart-quantity use case to
 * BasePresenter and does nothing on view creation.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.catalog.partner

import com.weltanix.domain.usecase.GetCartProductsQuantity
import com.weltanix.presentation.common.BasePresenter
import javax.inject.Inject

class ClubCatalogPartnerPresenter @Inject constructor(
    val clubCatalogPartnerView: ClubCatalogPartnerView,
    getCartProductsQuantity: GetCartProductsQuantity
) : BasePresenter(clubCatalogPartnerView, getCartProductsQuantity){

    override fun handleViewCreation() {

    }
}

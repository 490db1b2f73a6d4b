/*
 * Presenter with no screen-specific logic. Dagger builds it with the view and the cart-quantity
 * use case, and it forwards both to BasePresenter.
 */
package com.weltanix.presentation.scene.profile.about

import com.weltanix.domain.usecase.GetCartProductsQuantity
import com.weltanix.presentation.common.BasePresenter

import javax.inject.Inject

class AboutPresenter @Inject constructor(val aboutView: AboutView, getCartProductsQuantity: GetCartProductsQuantity) :
    BasePresenter(aboutView, getCartProductsQuantity) {

    override fun handleViewCreation() {}
}

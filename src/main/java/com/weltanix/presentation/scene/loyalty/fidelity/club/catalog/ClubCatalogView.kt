/*
 * Screen contract for the club catalog, which combines product categories, a partner section and
 * cart totals; the presenter answers the action streams through the methods below.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.catalog

import com.weltanix.presentation.common.BaseView
import com.weltanix.presentation.scene.snackbar.productselection.ProductAccompanimentCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductVM

import io.reactivex.Observable

/**
 * on* properties are Observable streams of user actions for the presenter to subscribe to.
 * display*, show* and navigate* methods update the screen.
 */
interface ClubCatalogView : BaseView {
    /**
     * Renders the whole catalog in one call: the product categories, the partner block and the
     * coupon cart's product total and quantity, with the theme chosen by isPrime.
     */
    fun displayList(
        list: List<ProductCategoryVM>,
        haSnackInCart: Boolean,
        listPartner: ClubCatalogPartnerVM,
        couponCartProductTotal: Double,
        couponCartQuantity: Int,
        isPrime: Boolean
    )

    val onRefreshCart: Observable<Unit>
    /**
     * Each emission carries a whole list of products to add at once, not one event per product.
     */
    val onAddProductsToCart: Observable<List<ProductVM>>
    fun showAddMoreProductsDialog()
    /**
     * Takes the snack count, plus the external item count and the external points currently in the
     * cart.
     */
    fun getSnackAndCouponInCart(snackQuantityInCart: Int,externalQuantityInCart: Int,externalPointsInCart: Double)
    fun addtoCart(isAddToCart: Boolean)
    fun hideSeeCartButton()
    val onPartnerDescription: Observable<ProductVM>
    fun navigateToComboSelection(product: ProductVM, accompaniment: List<ProductAccompanimentCategoryVM>, categoryId: Int)

    val onSnackTypeClick: Observable<Boolean>
    val onGetSnackInCart: Observable<Pair<Boolean, Boolean>>
    fun displaySnackChoice(urlSnackPrime: String, urlSnackRegular: String, hasCineChanged: Boolean, isAddInCart: Boolean)
    fun getTypeSelected()

    fun displayTheme(isPrime: Boolean)
    fun refreshSeletecCity()
    fun showQuantityExceptionDialog(isCatalog: Boolean)
}

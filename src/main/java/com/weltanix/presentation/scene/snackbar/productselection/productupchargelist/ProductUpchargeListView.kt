/*
 * Defines the upcharge list screen as seen by its presenter: click streams come in as inputs, and
 * navigation and dialog commands go out.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productupchargelist

import com.weltanix.presentation.common.BaseView
import com.weltanix.presentation.scene.snackbar.productselection.ExclusiveProductsParametersVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductAccompanimentCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductPickVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductVM

import io.reactivex.Observable

interface ProductUpchargeListView : BaseView {

    /**
     * Maps each chosen product to its picks; the presenter adds one cart item per pick.
     */
    val onProceedClicked: Observable<Map<ProductVM, List<ProductPickVM>>>
    val onTotalSelected: Observable<Boolean>

    fun navigateBackToCategories()

    /**
     * Receives the nested suggestion count and the exclusives list that the presenter builds.
     */
    fun navigateToExclusiveProducts(exclusiveProducts: ExclusiveProductsParametersVM)

    fun displayProducts()

    fun showQuantityExceptionDialog()

    fun showComboQuantityExceptionDialog()

    fun showAccompanimentDialog(accompanimentCategoryList: List<ProductAccompanimentCategoryVM>, selectedProductId: Int)

    fun showAddMoreProductsDialog()

    fun navigateToCart()

}

/*
 * Sets the contract between the product detail screen and its presenter: two input streams the
 * presenter subscribes to, plus the display, dialog and navigation calls it makes back.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productdetail

import com.weltanix.presentation.common.BaseView
import com.weltanix.presentation.scene.snackbar.productselection.ProductAccompanimentCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductPickVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductVM
import io.reactivex.Observable

interface ProductDetailView : BaseView {

    val onCategoryIdObtained: Observable<Int>

    /**
     * Each key is a product and its list holds the picks for it; every list entry counts as one
     * item.
     */
    val onProceedClicked: Observable<Map<ProductVM, List<ProductPickVM>>>

    fun displayProductDetail(product: ProductVM)

    fun showAccompanimentDialog(
        accompanimentCategoryList: List<ProductAccompanimentCategoryVM>,
        selectedProductId: Int
    )

    fun navigateToCart()

    fun showAddMoreProductsDialog()

    fun navigateBackToCategories()

    fun showQuantityExceptionDialog()

}

/*
 * Declares the contract of a product list screen. User actions leave the view as RxJava
 * Observables that another object subscribes to, and display, dialog and navigation requests come
 * back in through its methods. The interface holds no state and sets no call order of its own;
 * what each stream emits and when is decided by its implementations.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productlist

import com.weltanix.presentation.common.BaseView
import com.weltanix.presentation.common.ValidationStatusVM
import com.weltanix.presentation.scene.snackbar.productselection.ExclusiveProductsParametersVM
import com.weltanix.presentation.scene.snackbar.productselection.Partner
import com.weltanix.presentation.scene.snackbar.productselection.ProductAccompanimentCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductCategoryVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductPickVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductUpCrossVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductVM
import io.reactivex.Observable

interface ProductListView : BaseView {
    val onIndividualSnackConfirmed: Observable<List<ProductVM>>
    /**
     * The pair puts the Boolean first and the String second, the reverse of onBinCardValidate
     * below, so the two must not be swapped when wiring subscribers.
     */
    val onInsertBin: Observable<Pair<Boolean, String>>
    val onBinCardValidate: Observable<Pair<String, Boolean>>
    val onBinValidateQuantity: Observable<ProductVM>
    val onExclusiveProductsScreenParametersObtained: Observable<List<ProductVM>>
    val onCategoryIdObtained: Observable<Int>
    val onUpsellAccepted: Observable<Pair<ProductVM, Boolean>>
    val onAddToCart: Observable<ProductUpCrossVM>
    val onClickAddAccompanimentSubject: Observable<Int>
    val onClickRemoveAccompanimentSubject: Observable<Int>
    /**
     * Each emission maps a product to the list of picks chosen for it; onAddToCartMap below
     * carries the same map type.
     */
    val onProceedClicked: Observable<Map<ProductVM, List<ProductPickVM>>>
    val onAddToCartMap: Observable<Map<ProductVM, List<ProductPickVM>>>
    val onIsPrimeCategorySelected: Observable<Boolean>

    fun navigateBackToCategories()
    fun navigateBackToCategoriesDelayed()
    fun navigateToComboSelection(
        product: ProductVM,
        accompaniment: List<ProductAccompanimentCategoryVM>
    )

    fun navigateToComboSelectionHasBin(product: ProductVM)

    fun navigateToCart()
    /**
     * The nullable flag defaults to null, so implementations must handle three cases: true, false
     * and not given.
     */
    fun showComboQuantityExceptionDialog(isBradescoElo: Boolean? = null)
    fun showCineSnackUnavailableExceptionDialog()
    fun showQuantityExceptionDialog()
    fun navigateToExclusiveProducts(exclusiveProducts: ExclusiveProductsParametersVM)
    fun navigateToOtherSubCategory(
        category: ProductCategoryVM,
        subCategoryName: String,
        subSubCategoryName: String,
        productUpgradeName: String,
        products: List<ProductVM>
    )

    fun navigateToSubSubCategory(subCategoryName: String, subSubCategoryName: String)
    fun addToCart()
    fun productToAnalytics(productToAnalytics: ProductVM?)
    /**
     * Of these category getters only categoryId returns a non-null value, so callers must
     * null-check the others.
     */
    fun categoryName(): String?
    fun tipoCategoria(): Int?
    fun categoryMovieId(): Int?
    fun categoryId(): Int
    fun categoryVisibility(): Boolean?
    fun analyticsParameters(cityName: String, isLogged: Boolean, deviceUUID: String, userId: String)
    fun productToCartSucess(
        nameProduct: String,
        imageProduct: String,
        nameProductCross: String,
        imageProductCross: String

    )

    fun upsellFallback(product: ProductVM)
    /**
     * errorMessage may be null, while the status and both flags are always given.
     */
    fun displayPartnerInputValidation(
        validationStatusVM: ValidationStatusVM, errorMessage: String?,
        isProductBradescoElo: Boolean,
        clubFan: Boolean
    )
    fun displayBinValidateQuantity(quantity: Int, partner: Partner)
    fun displayProductList(
        productCategory: ProductCategoryVM,
        hasBinBradesco: Boolean,
        hasBinElo: Boolean
    )
    /**
     * Every parameter after products defaults to null, so callers may pass only the product list,
     * and implementations must cope with each missing value.
     */
    fun showSnackComboUpchargeDialog(products:List<ProductVM>,suggestionModel: Int? = null, idProductUpSell:Int? =  null, isMoreThanOneSelected: Boolean? = null)
    fun showAccompanimentDialog(accompanimentCategoryList: List<ProductAccompanimentCategoryVM>, selectedProductId:Int)
    fun showAddMoreProductsDialog()
    fun showBottomDialog(product: ProductVM, isProductBradescoElo: Boolean, binInCart: String)
    fun displaySubCategories(
        productCategory: ProductCategoryVM,
        subCategoryName: String,
        productUpgradeName: String
    )
    fun displayExclusiveProductList(exclusiveProductsParameters: ExclusiveProductsParametersVM)
}

/*
 * Declares the contract for the snackbar product category list screen. User actions leave the
 * screen as RxJava Observable streams for the driving code to subscribe to. The plain methods are
 * commands that this code calls back to render categories, dialogs and navigation. Properties such
 * as cityId, cineId and the deep-link flags hold state that both sides can read, and the var ones
 * can also be overwritten.
 */
package com.weltanix.presentation.scene.snackbar.productcategorylist

import com.weltanix.domain.model.IndoorSale
import com.weltanix.presentation.common.BaseView
import com.weltanix.presentation.scene.home.CineQrCodeFlowVM
import com.weltanix.presentation.scene.home.CitySelectVM
import com.weltanix.presentation.scene.snackbar.productselection.SubCategoryVM

import io.reactivex.Observable

interface ProductCategoryListView : BaseView {

    /**
     * This property is mutable and non-null, so an implementation must hold a value from the time
     * it is created; the same holds for cineId.
     */
    var cityId: String

    var cineId: String

    val onShowClubCategory: Observable<Unit>

    val onShowClubFanCategory: Observable<Boolean>

    val onProductCategorySelected: Observable<ProductCategoryVM>

    val onProductCategoryPrimeSelected: Observable<ProductCategoryVM>

    /**
     * Banner clicks emit only an Int, not a view model, unlike the category and subcategory
     * selection streams.
     */
    val onProductCategoryBannerClick: Observable<Int>

    val onProductCategoryPrimeBannerClick: Observable<Int>

    val onSubcategorySelected: Observable<SubCategoryVM>

    val onSubcategoryPrimeSelected: Observable<SubCategoryVM>

    val onProductBannerClick: Observable<Int>

    val onProductBannerPrimeClick: Observable<Int>

    val onTryAgainClick: Observable<Unit>

    val onSnackTypeClick: Observable<Boolean>

    val onUserSnackSelected: Observable<Unit>

    var shouldOpenCitySelectionByDeepLink: Boolean

    val onProceedClick: Observable<Unit>

    val onProductRedeemCategoryClick: Observable<Boolean>

    val onSaveCitySelected: Observable<CitySelectVM>

    val onCloseSubCategory: Observable<Unit>

    /**
     * Emits the whole list in one event; each LastOrderProductVM in it can be converted with
     * toCartProductRequest.
     */
    val onAddLastOrderProductsToCart: Observable<List<LastOrderProductVM>>

    val onOpenQRCodeReaderScreen: Observable<Unit>

    val onCloseQRCodeReaderScreen: Observable<Unit>

    val onUserLogged: Observable<Unit>

    val onIndoorSaleCodeReceived: Observable<String>

    val onGetIndoorSaleCode: Observable<Unit>

    val onAcceptDeeplinkDialog: Observable<IndoorSale>

    val onShowBradescoCategory: Observable<Boolean>

    val onCallIndoorSaleDiscountSuggestionDialog: Observable<Unit>

    val onCityObtained: Observable<Unit>

    /**
     * Pairs a String with an IndoorSale so that both arrive together in a single emission.
     */
    val onCallIndoorSaleValidation: Observable<Pair<String, IndoorSale>>

    var isDeepLinkNavigation: Boolean

    /**
     * Read-only, unlike isDeepLinkNavigation, so only the implementation sets its value.
     */
    val isDeepLinkToCategory: Boolean

    val isComingIwantYes: Boolean

    var deepLinkQrcode: CineQrCodeFlowVM

    fun navigateToLinkedScreen(link: String)

    /**
     * The three string parameters default to empty, but the parameters after them have no
     * defaults. A call that leaves out any of the three must therefore pass the later arguments by
     * name. couponBannerUrl is nullable but still has to be supplied.
     */
    fun displayCategories(
        productCategoriesVM: ProductCategoryListVM,
        isSnackNormalAndPrimeAvailable: Boolean,
        isComingIwantYes: Boolean,
        hasBinBradesco: Boolean,
        hasBinElo: Boolean,
        hasCartItems: Boolean,
        isPrime: Boolean,
        showClubCategory: Boolean,
        urlSnackPrime: String = "",
        urlSnackRegular: String = "",
        cityName: String = "",
        isLogged: Boolean,
        couponBannerUrl: String?,
        userId: String,
        deviceUUID: String,
        userName: String,
        hasClubFanInCart: Boolean
    )

    fun showLoginBox()

    fun hideLoginBox()

    fun navigateToCineListScreen()

    fun navigateToSnackRedeemScreen(isMyWeltanix: Boolean)

    fun navigateToLogin(showContinueWithoutLogin: Boolean?)

    fun hasBinBradescoEloCart(hasBin: Boolean)

    fun navigateToIndoorSaleCodeReader()

    fun showCitySelectDialog()

    fun displayIndoorSaleDiscountSuggestionDialog(currentCine: String, isOnlyLobby: Boolean)

    fun displaySnackChoice(urlSnackPrime: String, urlSnackRegular: String, cityName: String)

    fun showIsReturnable(show: Boolean)

    fun displayCity(cityName: String)

    fun hideFloatButtonQRCode()

    fun showFloatButtonQRCode()

    fun navigateToCart()

    fun resetCartIcon()

    fun onlyShowWithIndoorCode()

    fun displayCategorySubcategories(categoryId: Int, isPrime: Boolean, isChangeSnack: Boolean)

    fun haveTicketCourtesyCart()

    /**
     * Every parameter is optional. A bare call passes a null message with both flags false, and
     * the two flags are independent Booleans.
     */
    fun showSnackbarMessage(message: String? = null, isSuccess: Boolean = false, isError: Boolean = false)

    fun showPermissionMessage(isOnlyLobby: Boolean)

    /**
     * selectedProductIds defaults to null rather than to an empty list.
     */
    fun navigateToProductList(categoryId: Int, isPrime: Boolean, subcategoryName: String, subSubcategoryName: String, selectedProductIds: List<Int>? = null)

    fun displayCleaningCartDisclaimer()

    fun goToCouponScreen()

    fun displayCityName(cityName: String)

    fun openSnackNormal()

    fun openSnackPrime()

    fun showAddMoreProductsDialog()

    fun showQuantityExceptionDialog()

    fun showShoppingCartNotEmptyDeeplinkDialog(indoorSale: IndoorSale)

    fun showIndoorSaleDiscountSuggestionDialog(shouldClearIsPrime: Boolean)

    /**
     * show defaults to true but cityName has no default, so a call that leaves out show must pass
     * cityName by name. displayNoSnackbarCineSelected has the same shape.
     */
    fun displayInitialPage(
        show: Boolean = true,
        cityName: String
    )

    fun displayNoSnackbarCineSelected(
        show: Boolean = true,
        cityName: String
    )

    fun openQrCodeScreen()
}

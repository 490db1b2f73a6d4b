/*
 * Defines the cinema list screen beyond BaseView. It exposes user events as RxJava Observables for
 * something else to subscribe to. It accepts commands to show the list, loading and login boxes,
 * dialogs, errors and navigation. It also holds three read-write properties that the implementing
 * screen must store.
 */
package com.weltanix.presentation.scene.basecineselect.cinelistsearch

import com.weltanix.presentation.common.BaseView
import com.weltanix.presentation.scene.home.CineQrCodeFlowVM
import com.weltanix.presentation.scene.home.CitySelectVM
import io.reactivex.Observable

interface CineListSearchView : BaseView {

    /**
     * Emits the tapped cinema paired with a Boolean flag.
     */
    val onCineSelected: Observable<Pair<CineVM, Boolean>>
    val onCineWithCartConfirmed: Observable<CineVM>
    val onCineWithoutSnackBarConfirmed: Observable<CineVM>
    val onNotCineSelected: Observable<Unit>
    val onLocationActivated: Observable<Unit>
    val onSearchChange: Observable<String>
    val onSaveCitySelected: Observable<CitySelectVM>
    val onTryAgainClick: Observable<Unit>
    /**
     * Emits the cinema id and the requested favorite state.
     */
    val onFavoriteCine: Observable<CineFavoriteVM>
    val onDeepLinkQrcode: Observable<CineQrCodeFlowVM>
    val onUpdateScreen: Observable<String>

    /**
     * cineId and code default to null, so callers can show the list without deep-link data.
     */
    fun displayCines(cineListVMS: List<CineVM>, cityName: String, cineId: String? = null, code: String? = null)
    fun displayLoginAgain()
    fun favoriteCine(id: Int, isFavorite: Boolean)
    fun showLoadingDialog()
    fun showLoginBox()
    fun hideLoadingDialog()
    fun hideLoginBox()
    fun showCitySelectDialog()
    fun showLocationNotEnabledDialog()
    fun showLocationNotAllowedDialog()
    fun navigateToLogin()
    fun navigateToNextStep(cineVM: CineVM, cityName: String, userId: String, deviceUUID: String)
    fun navigateToNextStepRefresh(cineVM: CineVM)
    fun showLocationNotFoundDialog()
    fun showShoppingCartNotEmptyDialog(cineVM: CineVM)
    fun showNoSnackBarAvailableDialog(cineVM: CineVM)
    fun displayCityName(cityName: String)
    fun displayEmptyError()
    fun showFavoriteError()
    fun displayCineListTutorial()
    /**
     * Being var, these must keep their values across calls in any implementation.
     */
    var isNavigationTouch: Boolean
    var isDeepLinkNavigation: Boolean
    var deepLinkQrcode: CineQrCodeFlowVM
}

/*
 * Contract for the home screen. User actions come out as RxJava Observables for a consumer to
 * subscribe to. The methods let that consumer drive navigation, dialogs and content, so events
 * flow out through the streams and results come back through the calls.
 */
package com.weltanix.presentation.scene.home

import com.weltanix.presentation.common.BaseView

import io.reactivex.Observable

interface HomeView : BaseView {
    val onTryAgain: Observable<Unit>
    val onRegister: Observable<Unit>
    val onLogin: Observable<Unit>
    val onShowCitySelected: Observable<CitySelectVM>
    val onSaveCitySelected: Observable<CitySelectVM>
    val onSearchChange: Observable<String>
    val onUpdatedTermsAndPolicy: Observable<Unit>
    val onUpdatedTermsAndPolicyCache: Observable<Unit>
    val onHomeBannerClicked: Observable<String>

    fun displayEmptyState()
    fun returnIsLogged(isLogged: Boolean)
    fun navigateToMoviesHome()
    fun openLogin()
    fun openRegister()
    fun navigateToHighlight(highlightSectionResourceVM: HighlightSectionResourceVM, screenTitle: String)
    fun updatePartnerUserId(id: String)
    fun showCitySelectDialog()
    /**
     * Pushes all home content and header state in one call. isBackendHealthy is nullable, so an
     * implementation must handle null as well as true and false.
     */
    fun displayHighlights(
        highlights: List<HighlightSectionVM>,
        isUserLoggedIn: Boolean,
        cartItemCount: Int,
        showClubCategory: Boolean,
        city: String,
        cityId: Int,
        deviceUUID: String,
        totalPushes: Int,
        totalOrders: Int,
        isBackendHealthy: Boolean?
    )
    fun navigateToLinkedScreen(link: String)
    fun navigateToPrivateSession()
    fun showExceptionDialog()
    fun debitEnabledAndPixEnabled(
        isDebitEnabled: Boolean,
        cineIdsList: List<Int>,
        isGoogleLoginEnabled: Boolean,
        isPixEnabledMyWeltanix: Boolean
    )

    fun showBlockingSuggestedUpdateDialog(message: String)
    fun showBlockingForcedUpdateDialog(message: String)
    fun showBlockingForcedTermsAndPolicy()
    fun firstTime(): Boolean
}

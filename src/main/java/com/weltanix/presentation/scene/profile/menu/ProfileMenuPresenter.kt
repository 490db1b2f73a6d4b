/*
 * Drives the profile menu screen. On view creation it subscribes to the view's notification-count,
 * resume and logout streams, and adds each subscription to the view's disposables. On resume it
 * loads the user profile, then checks login state to choose the logged or not-logged menu. On
 * logout it scans the cart for snacks, runs the logout use case and, if the scan set cleanCart,
 * clears both carts using the device UUID fetched at creation. Mutable fields carry results
 * between these separate callbacks.
 */
package com.weltanix.presentation.scene.profile.menu

import com.weltanix.domain.datarepository.AuthDataRepository
import com.weltanix.domain.datarepository.HighlightDataRepository
import com.weltanix.domain.model.SnackbarCartProduct
import com.weltanix.domain.usecase.CheckIsUserLoggedIn
import com.weltanix.domain.usecase.ClearSnacksCart
import com.weltanix.domain.usecase.ClearTicketsCart
import com.weltanix.domain.usecase.GetCartProducts
import com.weltanix.domain.usecase.GetCartProductsQuantity
import com.weltanix.domain.usecase.GetHomeNotification
import com.weltanix.domain.usecase.GetUserProfile
import com.weltanix.domain.usecase.Logout
import com.weltanix.presentation.common.BasePresenter
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * getCartProductsQuantity is only handed to BasePresenter; every other dependency is kept for the
 * streams below.
 */
class ProfileMenuPresenter @Inject constructor(
    private val profileMenuView: ProfileMenuView,
    private val getUserProfile: GetUserProfile,
    private val logout: Logout,
    private val clearSnacksCart: ClearSnacksCart,
    private val clearTicketsCart: ClearTicketsCart,
    private val getCartProducts: GetCartProducts,
    private val highlightRepository: HighlightDataRepository,
    private val authRepository: AuthDataRepository,
    private val userLoggedIn: CheckIsUserLoggedIn,
    private val getHomeNotification: GetHomeNotification,
    getCartProductsQuantity: GetCartProductsQuantity
) : BasePresenter(profileMenuView, getCartProductsQuantity) {

    /**
     * Set by the logout cart scan and read once logout completes. It is reset to false only when
     * both cart clears succeed.
     */
    private var cleanCart: Boolean = false
    /**
     * totalOrders and totalPushes start at 0 and are overwritten each time a home-notification
     * fetch succeeds.
     */
    private var totalOrders: Int = 0
    private var totalPushes: Int = 0
    private var cityName: String = ""
    /**
     * Stays empty until getDeviceUUID succeeds; it is read when building the tickets-cart clear
     * request.
     */
    private var deviceUUID: String = ""

    override fun handleViewCreation() {
        authRepository.getDeviceUUID()
            .doOnSuccess { deviceUUID = it }
            .subscribe()
            .addTo(profileMenuView.disposables)

        getCitySelected()

        // Each emission starts its own home-notification fetch. That inner chain prints and
        // swallows its errors, so a failed fetch never ends this outer stream.
        profileMenuView.onGetNotificationCount
            .doOnNext {
                getHomeNotification.getSingle(Unit)
                    .doOnSuccess {
                        this.totalOrders = it.dataResult.totalOrders
                        this.totalPushes = it.dataResult.totalPushes

                    }.doOnError { error -> println(error) }
                    .subscribe({ }, { }).addTo(profileMenuView.disposables)
            }
            .subscribe()
            .addTo(profileMenuView.disposables)

        // Each resume shows loading and reloads the profile. The inner ignoreElement plus
        // onErrorComplete keep a failed load from terminating the resume stream.
        profileMenuView.onViewResumed
            .doOnNext { profileMenuView.displayLoading() }
            .flatMapCompletable {
                getUserProfile.getSingle(Unit)
                    .doOnSuccess {
                        // Loading is dismissed as soon as the profile arrives. The login check is
                        // then subscribed separately, so the outer Completable does not wait for
                        // it.
                        profileMenuView.dismissLoading()
                        userLoggedIn.getSingle(Unit)
                            .doOnSuccess { isLogged ->
                                if (isLogged) {
                                    // it here is the loaded profile from the outer doOnSuccess,
                                    // not the login flag.
                                    profileMenuView
                                        .displayLoggedMenu(
                                            UserProfileVM(
                                                it.nickname,
                                                it.name,
                                                it.email,
                                                it.termsOfUseAcceptedVersion,
                                                it.privacyPolicyAcceptedVersion
                                            )
                                        )
                                } else {
                                    profileMenuView.displayNotLoggedMenu()
                                }
                            }.subscribe()
                            .addTo(profileMenuView.disposables)

                    }
                    .doOnError {
                        // Any profile load failure is shown as the not-logged menu.
                        profileMenuView.dismissLoading()
                        profileMenuView.displayNotLoggedMenu()
                    }
                    .ignoreElement()
                    .onErrorComplete()
            }
            .subscribe()
            .addTo(profileMenuView.disposables)

        profileMenuView.onLogout
            .doOnNext { profileMenuView.displayLoading() }
            .flatMapCompletable {
                // This cart scan completes before the logout below starts, so the flag is set
                // before it is read.
                val cartScan = getCartProducts.getSingle(Unit)
                    .map { it.filterIsInstance<SnackbarCartProduct>() }
                    .map { filterSnacks->
                        // Snacks from partner 9 in the cart require clearing the carts after logout
                        filterSnacks.forEach {
                            // Example: a cart holding snacks with partnerId 3 and 9 sets cleanCart
                            // to true, and other product types were already dropped by
                            // filterIsInstance.
                            if (it.partnerId == 9) { cleanCart = true }
                        }
                    }
                    .ignoreElement()
                    .onErrorComplete()
                // Scan errors are swallowed, so logout still runs when reading the cart fails.
                cartScan.andThen(logout.getCompletable(Unit))
                    .doOnComplete{
                        // Reached only if logout completes. A logout error skips this and goes to
                        // doOnError below.
                        if (cleanCart) {
                            // Both clears run at once; the merged Completable completes when both
                            // do and fails on the first error.
                            Completable.mergeArray(
                                clearSnacksCart.getCompletable(Unit),
                                clearTicketsCart.getCompletable(ClearTicketsCart.Request(1,deviceUUID))
                            )
                                .doOnComplete {
                                    profileMenuView.refreshClearCart()
                                    profileMenuView.dismissLoading()
                                    cleanCart = false
                                    profileMenuView.onViewResumed
                                }
                                .doFinally {
                                    profileMenuView.isUserNlp()
                                    profileMenuView.dismissLoading()
                                    profileMenuView.displayNotLoggedMenu()
                                    profileMenuView.snackNeedRefresh()
                                    profileMenuView.onViewResumed
                                }
                                .onErrorComplete()
                                .andThen(Observable.just(Unit))
                                .subscribe()
                                .addTo(profileMenuView.disposables)

                        } else {
                            // No cart clearing is needed, so the view goes straight to the same
                            // end state the doFinally branch reaches.
                            profileMenuView.isUserNlp()
                            profileMenuView.dismissLoading()
                            profileMenuView.displayNotLoggedMenu()
                            profileMenuView.snackNeedRefresh()
                        }
                    }
                    .doOnError{
                        profileMenuView.dismissLoading()
                        profileMenuView.displayNotLoggedMenu()
                    }
                    .onErrorComplete()
            }
            .subscribe()
            .addTo(profileMenuView.disposables)
    }

    /**
     * The returned Disposable is already added to the view's disposables, so the caller can ignore
     * it.
     */
    private fun getCitySelected(): Disposable {
        return highlightRepository.getCitySelected()
            .doOnSuccess {
                this.cityName = it.cityName
            }
            .subscribe()
            .addTo(profileMenuView.disposables)
    }
}

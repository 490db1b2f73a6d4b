/*
 * Drives the coupons list screen. Try-again clicks and resume events are merged into load
 * attempts: each one reads the user's snackbar cine, fetches that cine's coupons, and shows the
 * coupon page, the initial page or a no-coupons error, with a loading indicator around the
 * attempt. A second stream handles city picks: it stores the new city, clears cached cines, both
 * carts and the user's cine, reloads coupons and makes the first cine of the new city the user's
 * cine. Both flows share the shown city name and id, the cityChanged flag and hasCineChanged,
 * which the injected cine-change stream sets.
 */
package com.weltanix.presentation.scene.profile.coupons.couponslist

import com.weltanix.domain.datarepository.HighlightDataRepository
import com.weltanix.domain.datarepository.UserDataRepository
import com.weltanix.domain.exception.NoUserCineException
import com.weltanix.domain.exception.UnexpectedException
import com.weltanix.domain.model.CitySelect
import com.weltanix.domain.usecase.ClearSnacksCart
import com.weltanix.domain.usecase.ClearTicketsCart
import com.weltanix.domain.usecase.GetCartProductsQuantity
import com.weltanix.domain.usecase.GetCines
import com.weltanix.domain.usecase.GetCoupons
import com.weltanix.domain.usecase.GetCouponsBanner
import com.weltanix.domain.usecase.GetUserLoyaltyProgramSummary
import com.weltanix.domain.usecase.GetUserSnackbarCine
import com.weltanix.domain.usecase.SetUserCine
import com.weltanix.presentation.common.BasePresenter
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * getCartProductsQuantity is only handed to BasePresenter, and cineChangeObservable is only
 * subscribed in init, so neither is kept as a field.
 */
class DiscountCouponPresenter @Inject constructor(
    private val discountCouponView: DiscountCouponView,
    private val getUserSnackbarCine: GetUserSnackbarCine,
    private val getCoupons: GetCoupons,
    private val getCouponsBanner: GetCouponsBanner,
    private val getUserLoyaltyProgramSummary: GetUserLoyaltyProgramSummary,
    private val highlightRepository: HighlightDataRepository,
    private val userRepository: UserDataRepository,
    private val clearSnacksCart: ClearSnacksCart,
    private val clearTicketsCart: ClearTicketsCart,
    private val getCines: GetCines,
    private val setUserCine: SetUserCine,
    getCartProductsQuantity: GetCartProductsQuantity,
    cineChangeObservable: Observable<Int>

) : BasePresenter(discountCouponView, getCartProductsQuantity) {

    /**
     * Holds the city name last read from highlightRepository or saved by a pick, and is passed to
     * every displayInitialPage and displayCouponsDataSinglePage call.
     */
    private var citySelectedToShow: String = ""
    /**
     * Set on resume when the stored city name differs from citySelectedToShow and no cine change
     * is pending. The next successful load then shows the initial page instead of the coupon list
     * and clears the flag.
     */
    private var cityChanged = false
    /**
     * Holds the current city id. A pick with the same id is ignored, and this is the city used to
     * look up cines after a change.
     */
    private var cityId = 0
    /**
     * Starts true, so a name mismatch on the first resume does not set cityChanged. Each
     * successful coupons load resets it to false.
     */
    var hasCineChanged = true

    init {
        // Every emission marks a pending cine change; this subscription goes to the base
        // presenter's disposables rather than the view's.
        cineChangeObservable
                .subscribe {
                    hasCineChanged = true
                }
                .addTo(disposables)
    }


    override fun handleViewCreation() {

        // flatMapCompletable subscribes to each attempt as it arrives, so attempts from quick
        // successive clicks or resumes can run at the same time.
        Observable
            .merge(
                discountCouponView.onTryAgainClick,
                discountCouponView.onViewResumed.flatMap { it ->
                    highlightRepository.getCitySelected()
                        .doOnSuccess {
                            // For example, shown "A", stored "B" and hasCineChanged false sets
                            // cityChanged to true. When hasCineChanged is true, the mismatch is
                            // ignored.
                            if (citySelectedToShow != it.cityName) {
                                if (!hasCineChanged)
                                    cityChanged = true
                            }
                            getCitySelected()
                        }
                        .subscribe().addTo(discountCouponView.disposables)
                    if (hasCineChanged)
                        Observable.just(Unit)
                    else
                        Observable.just(Unit)
                })
            .doOnNext {
                // Shown before each attempt; the doFinally below dismisses it whether the attempt
                // succeeds or fails.
                discountCouponView.displayLoading()

            }
            .flatMapCompletable {

                // The coupons request needs the user's cine id, so the cine is resolved first and
                // its id is passed to getCoupons.
                val getUserCine = getUserSnackbarCine.getSingle(Unit)
                getUserCine
                    .flatMap { userCine ->
                        getCoupons.getSingle(userCine.id)
                            .mapToViewModel()
                            .doOnError {
                                // Errors from getCoupons: a missing user cine or an unexpected
                                // error shows the initial page, and any other error goes to
                                // handleGenericError.
                                if (it is NoUserCineException) {
                                    discountCouponView.displayInitialPage(true, citySelectedToShow)
                                } else if (it is UnexpectedException) {
                                    discountCouponView.displayInitialPage(true, citySelectedToShow)
                                } else {
                                    handleGenericError(it)
                                }
                            }
                    }
                    .doOnSuccess { couponsListing ->
                        hasCineChanged = false
                        // Coupons are shown only when both the category list and the banner list
                        // are non-empty; if either is empty, the no-coupons error is shown.
                        if(!couponsListing.couponCategoryList.isEmpty()&&!couponsListing.bannerList.isEmpty()) {
                           discountCouponView.isNlpUser(couponsListing.hasMeuWeltanix)
                        // A pending city change takes priority over the listing: the initial page
                        // is shown once and the flag is cleared, so the next load shows coupons.
                        if (cityChanged) {
                            discountCouponView.displayInitialPage(true, citySelectedToShow)
                            cityChanged = false
                        } else {
                            discountCouponView.displayCouponsDataSinglePage(
                                buildCouponsDataVM(couponsListing.couponCategoryList.toCouponsViewModel(), couponsListing.bannerList.toCouponsBannerViewModel()),
                                citySelectedToShow
                            )
                        }
                    }
                        else {
                            discountCouponView.displayNoCouponsAvailableError()
                        }
                    }
                    .doFinally {
                        discountCouponView.dismissLoading()
                    }
                    .doOnError {
                        // This runs for errors from both getUserSnackbarCine and getCoupons, using
                        // the same routing by exception type.
                        if (it is NoUserCineException) {
                            discountCouponView.displayInitialPage(true, citySelectedToShow)
                        } else if (it is UnexpectedException) {
                            discountCouponView.displayInitialPage(true, citySelectedToShow)

                        } else {
                            handleGenericError(it)
                        }
                    }
                    .ignoreElement()
                    .onErrorComplete()

            }
            .subscribe().addTo(discountCouponView.disposables)

        discountCouponView.onSaveCitySelected.doOnNext {

            // For example, with cityId 5 a pick with id 5 does nothing, while a pick with id 7
            // stores the new city.
            if (cityId != it.cityId) {
                // The pick is persisted first; the fields and the shown name are updated only
                // after that write completes.
                highlightRepository.citySelected(CitySelect(it.cityId, it.cityName))
                    .doOnComplete {
                        citySelectedToShow = it.cityName
                        cityId = it.cityId
                        discountCouponView.showCityName(citySelectedToShow)
                        highlightRepository.getCitySelected()
                            .doOnSuccess { _ ->
                                highlightRepository.clearCacheCineANdMoviesCategories().subscribe().addTo(discountCouponView.disposables)
                                clearTicketsCart.getCompletable(ClearTicketsCart.Request(1, ""))
                                    .doOnComplete { }
                                    .andThen(clearSnacksCart.getCompletable(Unit))
                                    .subscribe().addTo(discountCouponView.disposables)
                                userRepository.clearUserCine().subscribe().addTo(discountCouponView.disposables)
                                userRepository.setUserCine(-1).subscribe().addTo(discountCouponView.disposables)
                                // Coupons are reloaded for whatever cine getUserSnackbarCine now
                                // returns.
                                getUserSnackbarCine.getSingle(Unit)
                                    .flatMap { userCine ->
                                        discountCouponView.displayLoading()
                                        getCoupons.getSingle(userCine.id)
                                            .mapToViewModel()
                                            .doOnError {
                                                if (it is NoUserCineException) {
                                                    discountCouponView.displayInitialPage(true, citySelectedToShow)
                                                } else {
                                                    handleGenericError(it)
                                                }
                                            }
                                    }
                                    .doOnSuccess { couponsListing ->
                                        getCines.getSingle(GetCines.Request(null, cityId, null))
                                            .doOnSuccess {
                                                getSetCineCompletable(it.first().id)
                                                    .subscribe().addTo(discountCouponView.disposables)
                                            }
                                            .doOnError {
                                                discountCouponView.dismissLoading()
                                            }
                                            .subscribe({ }, { }).addTo(discountCouponView.disposables)
                                        // Here displayCouponsDataSinglePage runs whether or not
                                        // the lists are empty, right after isNlpUser or the
                                        // no-coupons error.
                                        hasCineChanged = false
                                        if(!couponsListing.couponCategoryList.isEmpty()&&!couponsListing.bannerList.isEmpty()) {
                                            discountCouponView.isNlpUser(couponsListing.hasMeuWeltanix)
                                        }
                                        else
                                            discountCouponView.displayNoCouponsAvailableError()

                                        discountCouponView.displayCouponsDataSinglePage(
                                            buildCouponsDataVM(couponsListing.couponCategoryList.toCouponsViewModel(), couponsListing.bannerList.toCouponsBannerViewModel()),
                                            citySelectedToShow
                                        )

                                    }
                                    .doFinally {
                                        discountCouponView.dismissLoading()
                                    }
                                    .doOnError {
                                        /** o metodo getSetCineCompletable() é chamado
                                         wrapped em getCines.getSingle */
                                        getCines.getSingle(GetCines.Request(null, cityId, null))
                                            .doOnSuccess {
                                                // This is the same first-cine lookup as on success,
                                                // so the new city's first cine is set even when the
                                                // coupons request fails.
                                                getSetCineCompletable(it.first().id)
                                                    .subscribe().addTo(discountCouponView.disposables)
                                            }
                                            .doOnError {
                                                discountCouponView.dismissLoading()
                                            }
                                            .subscribe({ }, { }).addTo(discountCouponView.disposables)

                                        // This path has no UnexpectedException branch: only
                                        // NoUserCineException shows the initial page, and every
                                        // other error goes to handleGenericError.
                                        if (it is NoUserCineException) {
                                            discountCouponView.displayInitialPage(true, citySelectedToShow)
                                        } else {
                                            handleGenericError(it)
                                        }
                                    }
                                    .ignoreElement()
                                    .subscribe({ }, { }).addTo(discountCouponView.disposables)
                            }.subscribe().addTo(discountCouponView.disposables)
                    }
                    .subscribe().addTo(discountCouponView.disposables)
            }
        }.doOnError {

        }.subscribe().addTo(discountCouponView.disposables)


    }

    private fun Single<com.weltanix.domain.model.OfferProductCategoryListing>.mapToViewModel(): Single<com.weltanix.domain.model.OfferProductCategoryListing> {
        return this.doOnSuccess {

            buildCouponsDataVM(it.couponCategoryList.toCouponsViewModel(), it.bannerList.toCouponsBannerViewModel())
        }
    }

    /**
     * Sets the given cine as the user cine and reports any error through handleGenericError. It
     * dismisses loading in every case and completes even on failure, so subscribers never receive
     * an error.
     */
    private fun getSetCineCompletable(cineId: Int): Completable {

        val setUserCine = setUserCine.getCompletable(SetUserCine.Request(cineId))
            .doOnComplete {

            }
            .doOnError {
                handleGenericError(it)
            }
            .doFinally {
                discountCouponView.dismissLoading()

            }
            .onErrorComplete()

        return setUserCine
    }

    /**
     * Copies the stored city's id and name into the fields and shows the name. The subscription is
     * added to the view's disposables and also returned.
     */
    private fun getCitySelected(): Disposable {

        return highlightRepository.getCitySelected()
            .doOnSuccess {
                cityId = it.cityId
                citySelectedToShow = it.cityName
                discountCouponView.showCityName(citySelectedToShow)
            }.subscribe().addTo(discountCouponView.disposables)
    }

}

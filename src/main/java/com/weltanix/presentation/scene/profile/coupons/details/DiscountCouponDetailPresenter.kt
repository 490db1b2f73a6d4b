/*
 * Loads a discount coupon for display and adds a chosen coupon product to the cart. Retry clicks,
 * view resumes and newly obtained coupon ids are merged into one load stream. Each load fetches
 * the user's snackbar cine and then the coupon for that cine, with loading shown around it.
 * Proceed-to-cart events send an add request and then either navigate to the cart or show an
 * error. The cine subscription belongs to the presenter's disposables, and the view-event chains
 * belong to the view's.
 */
package com.weltanix.presentation.scene.profile.coupons.details

import com.weltanix.domain.exception.CouponQuantityLimitExceeded
import com.weltanix.domain.exception.ProductQuantityLimitExceeded
import com.weltanix.domain.usecase.AddCouponCartProduct
import com.weltanix.domain.usecase.GetCartProductsQuantity
import com.weltanix.domain.usecase.GetSingleCoupon
import com.weltanix.domain.usecase.GetUserSnackbarCine
import com.weltanix.presentation.common.BasePresenter
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class DiscountCouponDetailPresenter @Inject constructor(
    private val discountCouponDetailView: DiscountCouponDetailView,
    private val getSingleCoupon: GetSingleCoupon,
    private val getUserSnackbarCine: GetUserSnackbarCine,
    private val addCouponCartProduct: AddCouponCartProduct,
    getCartProductsQuantity: GetCartProductsQuantity,
    cineChangeObservable: Observable<Int>
) : BasePresenter(discountCouponDetailView, getCartProductsQuantity) {

    /**
     * Holds the last id from onCouponIdObtained and stays -1 until one arrives, so a resume before
     * that reloads with -1.
     */
    private var couponId: Int = -1
    /**
     * Starts true so the first obtained id loads, and the cine subscription in init sets it true
     * again on every cine change. Only onCouponIdObtained reads it; retry and resume never do.
     */
    var hasCineChanged: Boolean = true

    init {
        cineChangeObservable.subscribe { hasCineChanged = true }
            .addTo(disposables)
    }

    override fun handleViewCreation() {
        Observable
            .merge(
                with(discountCouponDetailView) {
                    listOf(
                        onTryAgainClick,
                        onViewResumed.map { couponId },
                        onCouponIdObtained.flatMap {
                            couponId = it
                            // A BehaviorSubject replays its latest id to a new subscriber. The id
                            // is always stored, but it reaches the load only when hasCineChanged
                            // is set.
                            if (hasCineChanged) {
                                Observable.just(it)
                            } else {
                                Observable.never()
                            }
                        }
                    )
                }
            )
            .doOnNext { discountCouponDetailView.displayLoading() }
            .flatMapCompletable {
                // The cine is fetched first because the coupon request needs its id. On error the
                // generic handler runs, and the inner onErrorComplete ends only this load, so the
                // merged stream keeps serving later triggers. dismissLoading runs on both
                // outcomes.
                getUserSnackbarCine.getSingle(Unit)
                    .flatMap { cine ->
                        getSingleCoupon.getSingle(GetSingleCoupon.Request(it, cine.id))
                            .doOnSuccess { coupon -> discountCouponDetailView.displayDiscountCoupon(coupon.toProductCouponVM()) }
                    }
                    .doOnError { handleGenericError(it, true) }
                    .doFinally { discountCouponDetailView.dismissLoading() }
                    .ignoreElement()
                    .onErrorComplete()
            }
            .onErrorComplete()
            .subscribe()
            .addTo(discountCouponDetailView.disposables)

        discountCouponDetailView.onProceedToCart
            .doOnNext { discountCouponDetailView.displayLoading() }
            .flatMapCompletable {
                when {
                    // Both branches send quantity 1 and differ only in accompaniments, so a null
                    // or empty id list is sent as null.
                    it.accompanimentProductsIds.isNullOrEmpty() -> addCouponCartProduct
                            .getCompletable(
                                AddCouponCartProduct.Request(
                                    AddCouponCartProduct.CartCouponRequest(
                                        productId = it.id,
                                        quantity = 1,
                                        accompaniments = null
                                    )
                                )
                            )

                    else -> addCouponCartProduct
                            .getCompletable(
                                AddCouponCartProduct.Request(
                                    AddCouponCartProduct.CartCouponRequest(
                                        productId = it.id,
                                        quantity = 1,
                                        accompaniments = it.accompanimentProductsIds
                                    )
                                )
                            )

                }
                    .doOnError {
                        // Coupon and product limit errors get their own messages, and anything
                        // else goes to the generic handler. onErrorComplete then drops the error
                        // so later proceed clicks still run.
                        when (it) {
                            is CouponQuantityLimitExceeded -> discountCouponDetailView.displayAlreadyAnCouponInCartError()
                            is ProductQuantityLimitExceeded -> discountCouponDetailView.showQuantityExceptionDialog()
                            else -> handleGenericError(it, false)
                        }
                    }
                    .doOnComplete { discountCouponDetailView.navigateToCart() }
                    .doFinally { discountCouponDetailView.dismissLoading() }
                    .onErrorComplete()
            }
            .subscribe()
            .addTo(discountCouponDetailView.disposables)
    }
}

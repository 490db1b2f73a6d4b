/*
 * Drives a product detail screen from two streams the view exposes. A category id loads a product,
 * converts it to a view model and displays it. A proceed click checks the picks against the snacks
 * already in the cart, then adds them as one coupon request or, if the coupon lookup fails, pick
 * by pick. Errors go to the view's dialog or to handleGenericError, and each subscription is tied
 * to the view's disposables.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productdetail

import com.weltanix.domain.exception.ProductQuantityLimitExceeded
import com.weltanix.domain.usecase.AddSnackbarCartProduct
import com.weltanix.domain.usecase.AddSnackbarCartProductWithCoupon
import com.weltanix.domain.usecase.GetCartCoupon
import com.weltanix.domain.usecase.GetCartProductsQuantity
import com.weltanix.domain.usecase.GetCartSnackProductsQuantity
import com.weltanix.domain.usecase.GetProduct
import com.weltanix.presentation.common.BasePresenter
import com.weltanix.presentation.common.toWithCouponRequest
import com.weltanix.presentation.scene.snackbar.productselection.toAddCartProductRequest
import com.weltanix.presentation.scene.snackbar.productselection.toProductVM
import io.reactivex.Completable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

/**
 * The cart-quantity use case is passed only to BasePresenter; the other use cases serve the two
 * streams set up in handleViewCreation.
 */
class ProductDetailPresenter @Inject constructor(
    private val productDetailView: ProductDetailView,
    private val getProduct: GetProduct,
    private val addSnackbarCartProduct: AddSnackbarCartProduct,
    private val addSnackbarCartProductWithCoupon: AddSnackbarCartProductWithCoupon,
    getCartProductsQuantity: GetCartProductsQuantity,
    private val getCartSnackProductsQuantity: GetCartSnackProductsQuantity,
    private val getCartCoupon: GetCartCoupon
) : BasePresenter(
    productDetailView,
    getCartProductsQuantity
) {

    /**
     * Each call subscribes both streams anew, so calling it twice would handle every event twice.
     */
    override fun handleViewCreation() {
        // Errors inside the inner single are shown and then completed away, so a failed load does
        // not end this subscription. flatMapCompletable does not cancel earlier loads, so
        // overlapping ids may each display their product.
        productDetailView.onCategoryIdObtained
            .doOnNext {
                productDetailView.displayLoading()
            }
            .flatMapCompletable { categoryId ->
                getProduct.getSingle(GetProduct.Request(categoryId, null))
                    .map { it.toProductVM() }
                    .doOnSuccess {
                        productDetailView.dismissLoading()
                        productDetailView.displayProductDetail(it)
                    }
                    .doOnError {
                        productDetailView.dismissLoading()
                        handleGenericError(it, true)
                    }
                    .ignoreElement()
                    .onErrorComplete()
            }
            .subscribe()
            .addTo(productDetailView.disposables)

        // Each click carries a map from product to its picks; every pick counts as one item toward
        // the cart limit.
        productDetailView.onProceedClicked
            .doOnNext {
                productDetailView.displayLoading()
            }
            .flatMapCompletable { productPicksMap ->
                getCartSnackProductsQuantity.getSingle(Unit).toObservable()
                    .doOnError { handleGenericError(it, false) }
                    .flatMapCompletable { snackProductsQuantity ->
                        val productPicksSize = productPicksMap.values
                            .flatten()
                            .size
                        // The limit is inclusive: with 5 snacks already in the cart, 3 picks total
                        // 8 and go on, while 4 picks total 9 and only show the quantity dialog.
                        if ((productPicksSize + snackProductsQuantity) > 8)
                            Completable.fromAction { productDetailView.showQuantityExceptionDialog() }
                        else {
                            // The coupon value itself is not used; a successful lookup only
                            // decides that all picks go in one coupon request. An error from the
                            // lookup starts the per-pick fallback below; one from that request is
                            // reported and ends there.
                            getCartCoupon.getSingle(Unit)
                                .flatMapCompletable {
                                    // Each pick becomes one entry, so a product with two picks and
                                    // another with one give three coupon entries, each taken from
                                    // the product part of the add request.
                                    val request = productPicksMap
                                        .flatMap { (productVM, productPickVMList) ->
                                            productPickVMList
                                                .map { Pair(productVM, it) }
                                        }
                                        .map { (productVM, productPickVM) ->
                                            productVM.toAddCartProductRequest(productPickVM, false).product
                                        }
                                        .map { productRequest -> productRequest.toWithCouponRequest() }

                                    // Errors from this call are reported inside
                                    // addToCartWithCoupon and then completed, so they never reach
                                    // the doOnError below and never start the per-pick fallback.
                                    addToCartWithCoupon(AddSnackbarCartProductWithCoupon.Request(request, 0))
                                        .onErrorComplete()
                                }
                                .doOnError {
                                    // Fall back to adding the products one by one without a coupon
                                    productPicksMap
                                        .flatMap { (productVM, productPickVMList) ->
                                            productPickVMList
                                                .map { Pair(productVM, it) }
                                        }
                                        .map { (productVM, productPickVM) ->
                                            productVM.toAddCartProductRequest(productPickVM, false)
                                        }
                                        .map { request -> addToCart(request) }
                                        .run { Completable.merge(this) }
                                        .doOnComplete { productDetailView.showAddMoreProductsDialog() }
                                        .onErrorComplete()
                                        .subscribe()
                                        .addTo(productDetailView.disposables)
                                }
                                .onErrorComplete()
                        }
                    }
                    .doFinally {
                        // Runs when the outer chain completes, errors or is disposed, so the
                        // loading set on click is cleared on every path, even while a separately
                        // subscribed fallback is still running.
                        productDetailView.dismissLoading()
                    }
                    .onErrorComplete()
            }
            .subscribe()
            .addTo(productDetailView.disposables)
    }

    /**
     * Reports a failed add and still passes the error on. A quantity-limit error shows the dialog,
     * and any other error goes to handleGenericError. The fallback's merge then ends on the first
     * error, so the add-more dialog appears only if every pick was added.
     */
    private fun addToCart(request: AddSnackbarCartProduct.Request): Completable {
        return addSnackbarCartProduct.getCompletable(request)
            .doOnError {
                if (it is ProductQuantityLimitExceeded)
                    productDetailView.showQuantityExceptionDialog()
                else handleGenericError(it, false)
            }
    }

    /**
     * Splits errors the same way as addToCart, for the single coupon request; the error still
     * reaches the caller, which completes it.
     */
    private fun addToCartWithCoupon(request: AddSnackbarCartProductWithCoupon.Request): Completable {
        return addSnackbarCartProductWithCoupon.getCompletable(request)
            .doOnError {
                if (it is ProductQuantityLimitExceeded)
                    productDetailView.showQuantityExceptionDialog()
                else handleGenericError(it, false)
            }
    }

}

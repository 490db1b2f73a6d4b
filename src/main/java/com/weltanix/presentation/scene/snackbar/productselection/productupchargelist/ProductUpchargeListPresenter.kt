/*
 * Turns a proceed click with chosen products and their picks into cart additions, then sends the
 * user to exclusive suggestions or to an add-more dialog. Each click shows loading, loads the cart
 * coupon and sends every pick in one coupon request. If loading the coupon fails, each pick is
 * instead added on its own without a coupon. Both paths write productExclusives while building
 * requests and read it afterwards to pick the next screen.
 */
package com.weltanix.presentation.scene.snackbar.productselection.productupchargelist

import com.weltanix.domain.exception.ProductComboQuantityLimitExceeded
import com.weltanix.domain.exception.ProductQuantityLimitExceeded
import com.weltanix.domain.usecase.AddSnackbarCartProduct
import com.weltanix.domain.usecase.AddSnackbarCartProductWithCoupon
import com.weltanix.domain.usecase.GetCartCoupon
import com.weltanix.domain.usecase.GetCartProductsQuantity
import com.weltanix.presentation.common.BasePresenter
import com.weltanix.presentation.common.toWithCouponRequest
import com.weltanix.presentation.scene.snackbar.productselection.ExclusiveProductsParametersVM
import com.weltanix.presentation.scene.snackbar.productselection.ProductVM
import com.weltanix.presentation.scene.snackbar.productselection.toAddCartProductRequest

import io.reactivex.Completable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class ProductUpchargeListPresenter @Inject constructor(
    private val productUpchargeListView: ProductUpchargeListView,
    private val addSnackbarCartProduct: AddSnackbarCartProduct,
    private val addSnackbarCartProductWithCoupon: AddSnackbarCartProductWithCoupon,
    private val getCartCoupon: GetCartCoupon,
    getCartProductsQuantity: GetCartProductsQuantity
) : BasePresenter(productUpchargeListView, getCartProductsQuantity) {

    /**
     * Overwritten once per pick, so after a click it holds only the exclusiveSuggestedProducts of
     * the last product entry processed.
     */
    var productExclusives: List<ProductVM>? = emptyList()

    override fun handleViewCreation() {
        // Subscribed once at view creation and kept in the view's disposables; each emitted map is
        // one checkout attempt.
        productUpchargeListView.onProceedClicked
            .doOnNext { productUpchargeListView.displayLoading() }
            .flatMapCompletable { selectedProductList ->
                getCartCoupon.getSingle(Unit).flatMapCompletable { coupon ->
                    selectedProductList
                        .flatMap { toFlatList -> toFlatList.value.map { toFlatList.key to it } }
                        .map {
                            // Flattening {A -> [p1, p2], B -> [p3]} yields (A,p1), (A,p2), (B,p3);
                            // this assignment runs for each pair, so B's list is what remains.
                            productExclusives = it.first.exclusiveSuggestedProducts
                            val addCartProductRequest = it.first.toAddCartProductRequest(it.second, false)
                            // Each pick becomes a plain add request and only its product part is
                            // converted, so all picks go in a single coupon call.
                            addCartProductRequest.product.toWithCouponRequest()
                        }.let { list ->
                            addToCartWithCoupon(
                                AddSnackbarCartProductWithCoupon.Request(list, 0)
                            )
                                .doOnComplete {
                                    // Reached only after the coupon add succeeds; a non-empty list
                                    // leads to exclusive products, an empty one to the add-more
                                    // dialog.
                                    if (productExclusives?.size!! > 0) {
                                        // Counts nested suggestions across all exclusives, so two
                                        // exclusives holding one and three suggestions give 4.
                                        val totalExclusives = productExclusives!!
                                            .flatMap { it.exclusiveSuggestedProducts }.size
                                        productUpchargeListView
                                            .navigateToExclusiveProducts(
                                                ExclusiveProductsParametersVM(
                                                    totalExclusives, productExclusives!!
                                                )
                                            )
                                    } else {
                                        productUpchargeListView.showAddMoreProductsDialog()
                                    }
                                }
                                .doFinally {
                                    // Runs on success or error so loading is always dismissed; the
                                    // onErrorComplete after it keeps a failed add from ending the
                                    // click stream, since addToCartWithCoupon has already shown
                                    // its dialog.
                                    productUpchargeListView.dismissLoading()
                                }
                                .onErrorComplete()
                        }
                }.doOnError {
                    // Reached only when loading the coupon fails, because errors from the coupon
                    // add are completed inside the inner chain.
                    selectedProductList
                        .flatMap { toFlatList -> toFlatList.value.map { toFlatList.key to it } }
                        .map {
                            productExclusives = it.first.exclusiveSuggestedProducts
                            addToCart(it.first.toAddCartProductRequest(it.second, false))
                        }
                        .let {
                            // The merge completes only when every add completes; the chain needs
                            // its own subscription, held in the view's disposables, because
                            // doOnError cannot return it to the outer stream.
                            Completable.merge(it)
                                .doOnComplete {
                                    if (productExclusives?.size!! > 0) {
                                        val totalExclusives = productExclusives!!
                                            .flatMap { it.exclusiveSuggestedProducts }.size
                                        productUpchargeListView
                                            .navigateToExclusiveProducts(
                                                ExclusiveProductsParametersVM(
                                                    totalExclusives, productExclusives!!
                                                )
                                            )
                                    } else {
                                        productUpchargeListView.showAddMoreProductsDialog()
                                    }
                                }
                                .doFinally {
                                    productUpchargeListView.dismissLoading()
                                }
                                .onErrorComplete()
                                .subscribe()
                                .addTo(productUpchargeListView.disposables)
                        }
                }.onErrorComplete()
            }
            .subscribe()
            .addTo(productUpchargeListView.disposables)
    }

    /**
     * Known limit errors show their own dialog and others go to the base handler; the error still
     * reaches the caller.
     */
    private fun addToCart(request: AddSnackbarCartProduct.Request): Completable =
        addSnackbarCartProduct.getCompletable(request)
            .doOnError {
                when (it) {
                    is ProductQuantityLimitExceeded -> productUpchargeListView.showQuantityExceptionDialog()
                    is ProductComboQuantityLimitExceeded -> productUpchargeListView.showComboQuantityExceptionDialog()
                    else -> handleGenericError(it, false)
                }
            }

    /**
     * Same error mapping as addToCart, applied to the single batched coupon request.
     */
    private fun addToCartWithCoupon(request: AddSnackbarCartProductWithCoupon.Request): Completable {
        return addSnackbarCartProductWithCoupon.getCompletable(request)
            .doOnError {
                when (it) {
                    is ProductQuantityLimitExceeded -> productUpchargeListView.showQuantityExceptionDialog()
                    is ProductComboQuantityLimitExceeded -> productUpchargeListView.showComboQuantityExceptionDialog()
                    else -> handleGenericError(it, false)
                }
            }
    }

}

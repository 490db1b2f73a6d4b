/*
 * Drives the snack voucher redeem screen by reacting to view events. On creation it shows the
 * selected city, then subscribes to three view streams: regular and super saver voucher inputs are
 * each looked up and reported back as an input status, and redeem requests add the successfully
 * validated vouchers to the cart with their coupons. The voucher and redeem streams show loading
 * before each piece of work and dismiss it in doFinally. Inner errors are turned into completion
 * so the event streams keep running, and every subscription is added to view.disposables so its
 * lifetime follows the view's.
 */
package com.weltanix.presentation.scene.snackbar.voucherredeem

import com.weltanix.domain.model.Product
import com.weltanix.domain.usecase.AddSnackbarCartProduct
import com.weltanix.domain.usecase.AddSnackbarCartProductWithCoupon
import com.weltanix.domain.usecase.GetCartCoupon
import com.weltanix.domain.usecase.GetCartProductsQuantity
import com.weltanix.domain.usecase.GetCartSnackProductsQuantity
import com.weltanix.domain.usecase.GetCitySelected
import com.weltanix.domain.usecase.GetSnackFromSuperSaverVoucher
import com.weltanix.domain.usecase.GetSnackFromVoucher
import com.weltanix.presentation.common.BasePresenter

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

class SnackVoucherRedeemPresenter @Inject constructor(
        private val view : SnackVoucherRedeemView,
        private val getSnackFromVoucher: GetSnackFromVoucher,
        private val getSnackFromSuperSaverVoucher: GetSnackFromSuperSaverVoucher,
        private val addSnackbarCartProduct: AddSnackbarCartProduct,
        private val addSnackbarCartProductWithCoupon: AddSnackbarCartProductWithCoupon,
        getCartProductsQuantity: GetCartProductsQuantity,
        private val getCitySelected: GetCitySelected,
        private val getCartSnackProductsQuantity : GetCartSnackProductsQuantity,
        private val getCartCoupon: GetCartCoupon
) : BasePresenter(view, getCartProductsQuantity) {

    override fun handleViewCreation() {
        getCitySelected()
        // flatMapCompletable subscribes to each insertion's lookup as it arrives, so lookups for
        // several insertions can overlap. Loading is dismissed as each one finishes, and because
        // toValidationCompletable always completes, a bad voucher never ends this stream.
        view.onVoucherInputInserted
                .doOnNext { view.displayLoading() }
                .flatMapCompletable { insertion ->
                    getSnackFromVoucher
                        .getSingle(GetSnackFromVoucher.Request(insertion.value, insertion.otherValues))
                        .toValidationCompletable(insertion)
                        .doFinally { view.dismissLoading() }
                }
                .subscribe()
                .addTo(view.disposables)

        // Same flow as the regular voucher input, but it uses the super saver lookup and request
        // types.
        view.onSuperSaverVoucherInputInserted
                .doOnNext { view.displayLoading() }
                .flatMapCompletable { insertion ->
                    getSnackFromSuperSaverVoucher
                            .getSingle(GetSnackFromSuperSaverVoucher.Request(insertion.value, insertion.otherValues))
                            .toValidationCompletable(insertion)
                            .doOnError { handleGenericError(it, false) }
                            .doFinally { view.dismissLoading() }
                }
                .subscribe()
                .addTo(view.disposables)

        // Only inputs whose status is StatusSuccess and holds at least one product are redeemed;
        // all other inputs are dropped without notice.
        view.onRedeemVouchers
                .doOnNext { view.displayLoading() }
                .flatMapCompletable { inputList ->
                    val successVouchers = inputList.filter { it.status is StatusSuccess && it.status.products.isNotEmpty() }
                    // If reading the cart's snack quantity fails, handleGenericError runs and the
                    // final onErrorComplete ends this redeem quietly, with loading still
                    // dismissed.
                    getCartSnackProductsQuantity.getSingle(Unit)
                            .doOnError { handleGenericError(it, false) }
                            .flatMapCompletable { cartProductsQuantity ->
                                if(successVouchers.size + cartProductsQuantity > 20) {
                                    // The combined total may not exceed 20. For example, 3
                                    // vouchers with 18 snacks already in the cart gives 21, so
                                    // this dialog is shown and nothing is added, while 2 with 18
                                    // gives exactly 20 and proceeds.
                                    Completable.fromAction { view.showQuantityExceptionDialog() }
                                }
                                else {
                                    // The coupon value is ignored. Success of this call selects
                                    // the single batch add below, while an error selects the
                                    // per-voucher fallback in doOnError.
                                    getCartCoupon
                                            .getSingle(Unit)
                                            .flatMapCompletable { _ ->
                                                val cartProducts = successVouchers.map {
                                                    // Each voucher contributes only its first product,
                                                    // always with quantity 1.
                                                    val productId = (it.status as StatusSuccess).products.first().id
                                                    // Partner vouchers get coupon type 1 and all others
                                                    // get 2.
                                                    val couponType = if(it.partner) 1 else 2
                                                    val couponCode = it.code
                                                    val voucherRequest = AddSnackbarCartProductWithCoupon.SnackVoucherRequest(couponType, couponCode)
                                                    AddSnackbarCartProductWithCoupon.CartProductRequest(productId, 1, null, false, voucherRequest)
                                                }
                                                // All vouchers go in one request. A failure is
                                                // handled and swallowed here, so it never reaches
                                                // the fallback below, which only sees errors from
                                                // getCartCoupon.
                                                addSnackbarCartProductWithCoupon
                                                        .getCompletable(AddSnackbarCartProductWithCoupon.Request(cartProducts, 0))
                                                        .doOnComplete {
                                                            view.showAddMoreProductsDialog()
                                                        }
                                                        .doOnError { handleGenericError(it, false) }
                                                        .onErrorComplete()
                                            }
                                            .doOnError {
                                                // Runs only when getCartCoupon fails, and builds one
                                                // add completable per voucher with the same field
                                                // mapping as the batch path, using
                                                // AddSnackbarCartProduct types.
                                                successVouchers.map {
                                                    val productId = (it.status as StatusSuccess).products.first().id
                                                    val couponType = if(it.partner) 1 else 2
                                                    val couponCode = it.code
                                                    val voucherRequest = AddSnackbarCartProduct.SnackVoucherRequest(couponType, couponCode)
                                                    val cartProduct = AddSnackbarCartProduct.CartProductRequest(productId, 1, null, false, voucherRequest)
                                                    addSnackbarCartProduct
                                                            .getCompletable(AddSnackbarCartProduct.Request(cartProduct))
                                                }.apply {
                                                    // The merged adds run concurrently in their own
                                                    // subscription, outside the redeem chain. The
                                                    // chain's doFinally therefore dismisses loading
                                                    // without waiting for them. The dialog appears only
                                                    // if every add completes, and if any add fails,
                                                    // handleGenericError runs instead.
                                                    Completable.merge(this)
                                                            .doOnComplete {
                                                                view.showAddMoreProductsDialog()
                                                            }
                                                            .doOnError { handleGenericError(it, false) }
                                                            .onErrorComplete()
                                                            .subscribe()
                                                            .addTo(view.disposables)
                                                }
                                            }
                                            .onErrorComplete()
                                }
                            }
                            .doFinally { view.dismissLoading() }
                            .onErrorComplete()
                }
                .subscribe()
                .addTo(view.disposables)
    }

    /**
     * On success the view gets a StatusSuccess holding the product as a one-item list. On error
     * the exception is mapped to a status using the view's message, and if no mapping exists
     * (null), handleGenericError runs. ignoreElement plus onErrorComplete make the result always
     * complete.
     */
    private fun Single<Product>.toValidationCompletable(insertion: SnackVoucherInputInsertionVM): Completable {
        return this
                .doOnSuccess { view.displayVoucherInputStatus(StatusSuccess(insertion.id, insertion.message, listOf(it.toMyWeltanixVoucherSnackVM()))) }
                .doOnError { it.toMyWeltanixVoucherInputStatusVM(insertion.id, view.getErrorMessages(it))?.let { status -> view.displayVoucherInputStatus(status) } ?: handleGenericError(it, false) }
                .ignoreElement()
                .onErrorComplete ()
    }

    /**
     * Overload for super saver insertions with the same behaviour; Kotlin picks it by the
     * insertion's type.
     */
    private fun Single<Product>.toValidationCompletable(insertion: SuperSaverSnackVoucherInputInsertionVM): Completable {
        return this
                .doOnSuccess { view.displayVoucherInputStatus(StatusSuccess(insertion.id, insertion.message, listOf(it.toMyWeltanixVoucherSnackVM()))) }
                .doOnError { it.toMyWeltanixVoucherInputStatusVM(insertion.id, view.getErrorMessages(it))?.let { status -> view.displayVoucherInputStatus(status) } ?: handleGenericError(it, false)}
                .ignoreElement()
                .onErrorComplete()
    }

    /**
     * Shows the selected city's name; both handlers are empty, so a failure leaves the view
     * unchanged.
     */
    private fun getCitySelected() = getCitySelected
            .getSingle(Unit)
            .doOnSuccess { view.showCityName(it.cityName) }
            .doOnError { }
            .subscribe({ }, { })
            .addTo(view.disposables)
}

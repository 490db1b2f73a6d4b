/*
 * Defines the screen contract: the event subjects the presenter subscribes to and the display
 * calls it makes. Because onCouponIdObtained is a BehaviorSubject, a later subscriber still
 * receives the latest id.
 */
package com.weltanix.presentation.scene.profile.coupons.details

import com.weltanix.presentation.common.BaseView
import com.weltanix.presentation.scene.profile.coupons.productselection.ProductPickVM
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

interface DiscountCouponDetailView : BaseView {
    val onTryAgainClick: PublishSubject<Int>
    val onProceedToCart: PublishSubject<ProductPickVM>
    val onCouponIdObtained: BehaviorSubject<Int>

    fun displayDiscountCoupon(coupon: ProductCouponVM)
    fun displayAlreadyAnCouponInCartError()
    fun showQuantityExceptionDialog()
    fun showSnackComboUpchargeDialog(products: List<ProductCouponAccompanimentVM>, selectedProductId: Int)
    fun navigateToCart()
}

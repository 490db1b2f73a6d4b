/*
 * Presenter for the discount coupon screen: Dagger injects the coupon view and the snackbar,
 * coupon and banner use cases through the constructor, and the view is handed on to BasePresenter.
 */
package com.weltanix.presentation.scene.profile.coupons

import com.weltanix.domain.usecase.GetCoupons
import com.weltanix.domain.usecase.GetCouponsBanner
import com.weltanix.domain.usecase.GetUserSnackbarCine
import com.weltanix.presentation.common.BasePresenter
import com.weltanix.presentation.scene.profile.coupons.couponslist.DiscountCouponView

import javax.inject.Inject

class DiscountCouponPresenter @Inject constructor(
    private val view: DiscountCouponView,
    private val getUserSnackbarCine: GetUserSnackbarCine,
    private val getCoupons: GetCoupons,
    private val getCouponsBanner: GetCouponsBanner
) : BasePresenter(view) {

    override fun handleViewCreation() {
    }

}

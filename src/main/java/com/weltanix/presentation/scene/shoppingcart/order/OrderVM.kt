/*
 * Snapshot of the cart for the order screen, with the coupon list as a mutable ArrayList. Every
 * field except needsPayment may be null.
 */
package com.weltanix.presentation.scene.shoppingcart.order

import java.util.ArrayList

data class OrderVM(val snackbarCartProductVMs: List<SnackbarCartProductVM>?,
                   val suggestedSnackProductVMS: List<SuggestedSnackProductVM>?,
                   val couponCartProduct: ArrayList<CouponCartProductVM>?,
                   val sessionCartProductVM: SessionCartProductVM?, val needsPayment: Boolean,
                   val indoorSaleTitle: String?,
                   val coupon: CouponVM?)

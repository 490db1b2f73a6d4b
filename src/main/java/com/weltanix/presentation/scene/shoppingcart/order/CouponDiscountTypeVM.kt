/*
 * Closed set of four coupon discount kinds for the order package.
 */
package com.weltanix.presentation.scene.shoppingcart.order

enum class CouponDiscountTypeVM {
    LOBBY,
    DE_POR,
    COUPON,
    CLUBPOINT
}

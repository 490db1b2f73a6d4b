/*
 * Closed set of the four coupon types a CouponVM can carry.
 */
package com.weltanix.presentation.scene.shoppingcart.order

enum class CouponTypeVM {
    SNACK,
    TICKET,
    FEE,
    PRODUCT
}

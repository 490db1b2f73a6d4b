/*
 * Coupon data for display; the discount values are held as strings rather than numbers, and status
 * is a single flag.
 */
package com.weltanix.presentation.scene.shoppingcart.order

data class CouponVM(
    val code: String,
    val message: String,
    val discountDescription: String,
    val remainingDiscount: String,
    val type: CouponTypeVM,
    val status: Boolean
)

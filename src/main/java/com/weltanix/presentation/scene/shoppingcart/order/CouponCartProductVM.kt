/*
 * Display data for a product bought with a coupon; accompaniments may be null as well as empty.
 */
package com.weltanix.presentation.scene.shoppingcart.order

data class CouponCartProductVM(
    val id: Int,
    val name: String,
    val imageURL: String,
    val description: String,
    val price: Double,
    val convenienceFee: Double,
    val quantity: Int,
    val accompaniments: List<ProductCouponAccompanimentVM>?
)

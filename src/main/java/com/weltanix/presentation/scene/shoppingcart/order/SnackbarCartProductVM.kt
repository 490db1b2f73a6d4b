/*
 * Open base class holding one snack's cart details: price and priceAPP, quantity, partner data and
 * discounts. As a plain class, instances compare by reference.
 */
package com.weltanix.presentation.scene.shoppingcart.order

open class SnackbarCartProductVM (
    val productId: Int,
    val name: String,
    val imageURL: String,
    val description: String,
    val price: Double,
    val bannerURL: String,
    val quantity: Int,
    val convenience: Double,
    val isFromPartner: Boolean,
    val indoorDiscount: Double?,
    val partner: Int?,
    val categoryName: String?,
    val priceAPP: Double,
    val showDiscountAPP: Boolean,
    val discounts: List<OrderProductDiscountsVM>
)

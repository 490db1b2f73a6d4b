/*
 * Immutable holder of an id, an optional description, a visibility flag, product strings and an
 * allowed product quantity.
 */
package com.weltanix.presentation.scene.shoppingcart.order

data class ProductCouponAccompanimentVM(
    val id: Int,
    val description: String?,
    val isVisible: Boolean,
    val products: List<String>,
    val allowedProductQuantity: Int
)

/*
 * Immutable value with id, nullable description, visibility flag, cart product list and allowed
 * quantity.
 */
package com.weltanix.data.cache.model

data class ProductCouponAccompanimentCM(
    val id: Int,
    val description: String?,
    val isVisible: Boolean,
    val cartProducts: List<CouponCartProductCM>,
    val allowedProductQuantity: Int
)

/*
 * In-memory group of coupon products with a nullable description, a visibility flag and an allowed
 * product quantity.
 */
package com.weltanix.data.memory.model

data class ProductCouponAccompanimentMM(
    val id: Int,
    val description: String?,
    val isVisible: Boolean,
    val products: MutableList<ProductCouponMM>,
    val allowedProductQuantity: Int
)

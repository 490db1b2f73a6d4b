/*
 * Groups nested ProductCoupon choices under one id with an allowed quantity.
 */
package com.weltanix.domain.model

data class ProductCouponAccompaniment(
    val id: Int,
    val description: String?,
    val isVisible: Boolean,
    val products: List<ProductCoupon>,
    val allowedProductQuantity: Int
)

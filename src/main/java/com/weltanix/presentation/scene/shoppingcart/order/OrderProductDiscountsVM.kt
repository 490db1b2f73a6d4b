/*
 * Pairs one discount type with its amount; value can change after creation.
 */
package com.weltanix.presentation.scene.shoppingcart.order

data class OrderProductDiscountsVM(val type: CouponDiscountTypeVM, var value: Double)

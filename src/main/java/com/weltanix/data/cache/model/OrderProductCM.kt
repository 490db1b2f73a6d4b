/*
 * Holds one product line of a cached order, with its theater, pricing, redemption and discount
 * details; status is its only mutable property.
 */
package com.weltanix.data.cache.model

import java.math.BigDecimal

/**
 * As a plain class it compares by identity, so two OrderCM values are equal only if they share the
 * same product instances.
 */
class OrderProductCM(
    val id: Int,
    val name: String,
    val imageURL: String?,
    val quantity: Int,
    val unitPrice: Double,
    val subTotal: Double,
    val code: String,
    val accompaniments: List<OrderProductAccompanimentCM>?,
    var status: OrderStatusCM,
    val theaterName: String,
    val theaterAddress: String,
    val theaterPOS: Int,
    val feePrice: BigDecimal,
    val wasRedeemed: Boolean,
    val message: String?,
    val sendSnackPdv: Boolean,
    val establishmentName: String?,
    val isPrime: Boolean,
    val partnerId: Int?,
    val deliveryType: Int,
    val orderRefillMessage: String?,
    val discounts: List<OrderProductDiscountsCM>
)

/*
 * Immutable snapshot of one ordered product with its pricing, theater, redemption and delivery
 * details.
 */
package com.weltanix.domain.model

import java.math.BigDecimal

data class OrderProduct(
    val id: Int,
    val name: String,
    val imageURL: String?,
    val quantity: Int,
    val unitPrice: Double,
    val subTotal: Double,
    val code: String,
    val accompaniments: List<OrderProductAccompaniment>?,
    val itemStatus: OrderItemStatus,
    val theaterName: String,
    val theaterAddress: String,
    val theaterPOS: Int,
    val feePrice: BigDecimal,
    val wasRedeemed : Boolean,
    val message : String?,
    val sendSnackPdv : Boolean,
    val establishmentName: String?,
    val isPrime : Boolean,
    val partnerId : Int?,
    val deliveryType: Int,
    val orderRefillMessage: String?
)

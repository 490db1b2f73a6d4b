/*
 * Immutable data class for one ordered product; the generated equality and copy cover all sixteen
 * properties.
 */
package com.weltanix.presentation.scene.myorder.myorder

data class OrderProductVM(
    val id: Int,
    val name: String,
    val price: Double,
    val subTotal: Double,
    val code: String,
    val accompaniments: List<String>?,
    val status: OrderItemStatusVM,
    val theaterName: String,
    val wasRedeemed: Boolean,
    val message: String?,
    val sendSnackPdv: Boolean,
    val establishmentName: String?,
    val isPrime: Boolean,
    val partnerId: Int?,
    val deliveryType: Int,
    val orderRefillMessage: String?
)

/*
 * Immutable view-model for one ticket line in the cart. It holds the seat, ticket kind, quantity,
 * unit price and total, an indoor discount that may be null, the partner id, the loyalty flag and
 * the discounts applied.
 */
package com.weltanix.presentation.scene.shoppingcart.order

data class TicketCartProductVM(
        val seatCode: String,
        val seatName: String,
        val ticketType: TicketProductTypeVM,
        val quantity: Int,
        val total: Double,
        val price: Double,
        val superSaverCode : String,
        val indoorDiscount: Double?,
        val displayName : String,
    val partnerId : Int,
    val hasLoyaltyProgramSubscription: Boolean,
    val discounts: List<OrderProductDiscountsVM>)

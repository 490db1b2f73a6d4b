/*
 * Immutable snack suggestion with price, quantity, optional discount and an indoorSale text.
 */
package com.weltanix.presentation.scene.shoppingcart.order

data class SuggestedSnackProductVM(
    val productId: Int,
    val name: String,
    val imageURL: String,
    val price: Double,
    val quantity: Int,
    val indoorDiscount: Double?,
    val convenience: Double,
    val indoorSale: String
)

/*
 * Combines an optional indoor sale with the cart's items; the list itself is never null but may be
 * empty.
 */
package com.weltanix.domain.model

data class CartProductListing(
    val indoorSale: IndoorSale?,
    val cartProductList: List<CartProduct>
)

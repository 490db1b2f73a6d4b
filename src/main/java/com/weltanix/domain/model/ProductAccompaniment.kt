/*
 * Immutable, data-class group of products attached to a Product, carrying an allowed quantity and
 * a visibility flag.
 */
package com.weltanix.domain.model

data class ProductAccompaniment(
    val id: Int,
    val description: String?,
    val allowedProductQuantity: Int,
    val products: List<Product>,
    val isVisible: Boolean
)

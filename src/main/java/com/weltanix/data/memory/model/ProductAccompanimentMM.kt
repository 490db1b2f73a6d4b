/*
 * Groups products under an optional description, with an allowed quantity count and a visibility
 * flag.
 */
package com.weltanix.data.memory.model

data class ProductAccompanimentMM(
    val id: Int,
    val description: String?,
    val allowedProductQuantity: Int,
    val products: List<ProductMM>,
    val isVisible: Boolean
)

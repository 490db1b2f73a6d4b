/*
 * Links a category banner image to a product, with an integer display order.
 */
package com.weltanix.domain.model

data class CategoryInnerBanner(
    val imageUrl: String,
    val displayOrder: Int,
    val productId: Int
)

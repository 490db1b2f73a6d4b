/*
 * In-memory value model for a category banner's image, order and product.
 */
package com.weltanix.data.memory.model

data class CategoryInnerBannerMM(
        val imageUrl: String,
        val displayOrder: Int,
        val productId: Int
)

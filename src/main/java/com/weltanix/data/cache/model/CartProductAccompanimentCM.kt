/*
 * Groups accompaniment products under visibility and single-choice flags; only products is var, so
 * it can be replaced.
 */
package com.weltanix.data.cache.model

data class CartProductAccompanimentCM (
    val id: Int,
    val description: String?,
    var products: List<CartAccompanimentProductCM>,
    val isVisible: Boolean,
    val isSingleChoice: Boolean
)

/*
 * Product line with quantity; accompaniment list may be null, not just empty.
 */
package com.weltanix.domain.model

data class OldOrderProduct(
    val id: Int,
    val name: String,
    val description: String,
    val price: Double,
    val quantity: Int,
    val accompanimentProducts: List<OldOrderAccompanimentProduct>?
)

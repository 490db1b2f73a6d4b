/*
 * Data class, so equality and hashing compare all four fields.
 */
package com.weltanix.domain.model

data class OldOrderAccompanimentProduct(
    val id: Int,
    val name: String,
    val price: Double,
    val printsSEP: Boolean
)

/*
 * Wraps a single discount amount as a Double in a data class.
 */
package com.weltanix.domain.model

data class OtherItemsDiscount(
    val otherItemsDiscount: Double
)

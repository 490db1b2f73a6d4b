/*
 * Immutable record of one order-product accompaniment, with its price and print flag.
 */
package com.weltanix.domain.model

data class OrderProductAccompaniment (
    val id: Int ,
    val name: String,
    val separatelyPrinted: Boolean,
    val price: Double
)

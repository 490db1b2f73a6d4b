/*
 * Holds one accompaniment of an ordered product, with its price.
 */
package com.weltanix.data.cache.model

class OrderProductAccompanimentCM(
    val id: Int,
    val name: String,
    val separatelyPrinted: Boolean,
    val price: Double
)

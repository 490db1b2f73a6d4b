/*
 * Describes one priced product in a cart accompaniment, including its convenience fee, image and
 * banner URLs, and prime flag.
 */
package com.weltanix.data.cache.model

data class CartAccompanimentProductCM(
    val id: Int,
    val name: String,
    val imageURL: String,
    val description: String,
    val price: Double,
    val bannerURL: String,
    val convenienceFee: Double,
    val isPrime: Boolean
)

/*
 * One accompaniment option with price, convenience fee and prime flag, compared by value.
 */
package com.weltanix.domain.model

data class SnackbarCartAccompanimentProduct(
    val id: Int,
    val name: String,
    val imageURL: String,
    val description: String,
    val price: Double,
    val bannerURL: String,
    val convenienceFee: Double,
    val isPrime: Boolean
)

/*
 * Stores a promotion's id and two codes; data class equality compares all three.
 */
package com.weltanix.data.cache.model

data class OrderPromotionCM(
    val id: Int,
    val code: String,
    val indoorSaleCode: String
)

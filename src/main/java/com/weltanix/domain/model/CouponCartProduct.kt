/*
 * Plain class extending CartProduct with read-only product, pricing, partner and display fields,
 * built only through its constructor; as a non-data class it gets no generated copy or componentN
 * functions.
 */
package com.weltanix.domain.model

/**
 * Only partnerId, accompaniments and isVisible are nullable; toNotSugest is a non-null list of
 * Ints.
 */
class CouponCartProduct(
    val id: Int,
    val name: String,
    val imageURL: String,
    val description: String,
    val price: Double,
    val convenienceFee: Double,
    val convenienceFeeType: Int,
    val bannerURL: String,
    val quantity: Int,
    val partnerId: Int?,
    val accompaniments: List<ProductCouponAccompaniment>?,
    val order: Int,
    val isOnSale: Boolean,
    val toNotSugest: List<Int>,
    val menuType: Int,
    val isVisible: Boolean?,
    val categoryType: Int,
    val isPrime: Boolean
) : CartProduct()

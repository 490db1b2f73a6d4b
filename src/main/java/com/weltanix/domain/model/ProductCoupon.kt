/*
 * Holds one coupon product's pricing, images, ordering and flags as an immutable data class with
 * value-based equality and copy.
 */
package com.weltanix.domain.model

/**
 * Accompaniments may be null; each accompaniment holds its own ProductCoupon list, so products can
 * nest recursively.
 */
data class ProductCoupon(
    val id: Int,
    val name: String,
    val description: String,
    val price: Double,
    val convenienceFee: Double,
    val convenienceFeeType: Int,
    val accompaniments: List<ProductCouponAccompaniment>?,
    val bannerURL: String,
    val imageURL: String,
    val order: Int,
    val isOnSale: Boolean,
    val toNotSugest: List<Int>,
    val partnerId: Int?,
    val quantity: Int,
    val menuType: Int,
    val isVisible: Boolean?,
    val couponTypeName: String,
    val couponCategoryType: Int,
    val isNlpUser: Boolean,
    val isPrime: Boolean
)

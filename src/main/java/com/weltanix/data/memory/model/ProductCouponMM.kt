/*
 * Holds one product coupon's pricing, fees, images, category and flags as an immutable value that
 * is compared and copied field by field.
 */
package com.weltanix.data.memory.model

/**
 * Only quantity has a default, 1, while accompaniments, partnerId and isVisible may be null and
 * need checks.
 */
data class ProductCouponMM(
    val id: Int,
    val name: String,
    val description: String,
    val price: Double,
    val convenienceFee: Double,
    val convenienceFeeType: Int,
    val accompaniments: List<ProductCouponAccompanimentMM>?,
    val bannerURL: String,
    val imageURL: String,
    val order: Int,
    val isOnSale: Boolean,
    val toNotSugest: List<Int>,
    val partnerId: Int?,
    val quantity: Int = 1,
    val menuType: Int,
    val isVisible: Boolean?,
    val categoryTypeName: String,
    val categoryType: Int,
    val isNlpUser: Boolean,
    val isPrime: Boolean
)

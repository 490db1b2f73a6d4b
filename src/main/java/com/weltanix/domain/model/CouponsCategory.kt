/*
 * Holds one coupon category as an immutable value, with its ProductCoupon list and its visibility,
 * sale, ordering and nullable redeem-window fields.
 */
package com.weltanix.domain.model

/**
 * As a data class, equals, hashCode and copy cover all sixteen properties, including the products
 * list.
 */
data class CouponsCategory(
    val id: String,
    val idCat: Int,
    val description: String,
    val isVisible: Boolean,
    val imageURL: String?,
    val products: List<ProductCoupon>,
    val order: Int,
    val isOnSale: Boolean,
    val redeemDateStart: Long?,
    val redeemDateEnd: Long?,
    val cineId: Int,
    val movieId: Int,
    val categoryType: Int,
    val lastUpdate: String,
    val couponName: String,
    val isNlpUser: Boolean
)

/*
 * Immutable coupon category record bundling display data, its coupon products, ordering, sale flag
 * and redeem window.
 */
package com.weltanix.data.memory.model

/**
 * The image URL and both redeem bounds are nullable, so readers must handle their absence.
 */
data class CouponsCategoryMM(
        val id: String,
        val idCat: Int,
        val description: String,
        val isVisible: Boolean,
        val imageURL: String?,
        val products: List<ProductCouponMM>,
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

/*
 * Cart entry holding a coupon product: price is exact BigDecimal while the convenience fee is
 * Double; accompaniments and partner may be null.
 */
package com.weltanix.data.cache.model

import java.math.BigDecimal

/**
 * Plain class, so equality is by reference; quantity is 1 when omitted.
 */
class CouponCartProductCM(
    val id: Int,
    val name: String,
    val description: String,
    val price: BigDecimal,
    val convenienceFee: Double,
    val convenienceFeeType: Int,
    val accompaniments: List<ProductCouponAccompanimentCM>?,
    val bannerURL: String,
    val imageURL: String,
    val order: Int,
    val isOnSale: Boolean,
    val toNotSugest: List<Int>,
    val partnerId: Int?,
    val quantity: Int = 1,
    val menuType: Int,
    val isVisible: Boolean?,
    val categoryType: Int,
    val isPrime: Boolean
) : CartProductCM()

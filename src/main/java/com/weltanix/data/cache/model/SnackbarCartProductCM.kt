/*
 * Holds one snack product in the cart as a data class built on CartProductCM. It carries pricing
 * as both a BigDecimal price and Double app-side values, along with fees, accompaniments, optional
 * condition and voucher objects, discounts and club amounts.
 */
package com.weltanix.data.cache.model

import java.math.BigDecimal

/**
 * Only accompaniments is a var, so it can be reassigned after construction; being a constructor
 * property, doing so changes equals and hashCode results. The three club fields default to null
 * when omitted.
 */
data class SnackbarCartProductCM(
    val id: String,
    val productId: Int,
    val name: String,
    val imageURL: String,
    val description: String,
    val price: BigDecimal,
    val bannerURL: String,
    val convenienceFee: Double,
    var accompaniments: List<CartProductAccompanimentCM>?,
    val partnerId: Int?,
    val snackSpecialCondition: SnackSpecialConditionCM?,
    val snackVoucher: SnackVoucherCM?,
    val exclusiveSuggestedProductsIds: List<Int>,
    val indoorDiscount: Double?,
    val categoryType: Int,
    val isPrime: Boolean,
    val categoryName: String?,
    val priceAPP: Double,
    val showDiscountAPP: Boolean,
    val discounts: List<OrderProductDiscountsCM>,
    val movieId: Int?,
    val snackCategoryVisibility: Boolean?,
    val tipoCategoria: Int?,
    val clubPoints: Double? = null,
    val clubRemainingPrice: Double? = null,
    val clubDiscountPrice: Double? = null
) : CartProductCM()

/*
 * Represents a snackbar item in the cart as a CartProduct subtype, with its accompaniment groups,
 * voucher and redeem window.
 */
package com.weltanix.domain.model

/**
 * Optional parts are nullable: accompaniments, partner, redeem condition, voucher, indoor
 * discount, category name, movie, visibility and tipoCategoria; suggested ids and discounts are
 * non-null lists.
 */
class SnackbarCartProduct(
    val id: String,
    val productId: Int,
    val name: String,
    val imageURL: String,
    val description: String,
    val price: Double,
    val bannerURL: String,
    val convenienceFee: Double,
    val accompaniments: List<SnackbarCartProductAccompaniment>?,
    val partnerId: Int?,
    val snackSpecialCondition: SnackSpecialCondition?,
    val snackVoucher: SnackVoucher?,
    val exclusiveSuggestedProductsIds: List<Int>,
    val indoorDiscount: Double?,
    val categoryType: Int,
    val isPrime: Boolean,
    val categoryName: String?,
    val priceAPP: Double,
    val showDiscountAPP: Boolean,
    val discounts: List<OrderProductDiscounts>,
    val movieId: Int?,
    val snackCategoryVisibility: Boolean?,
    val tipoCategoria: Int?
) : CartProduct()

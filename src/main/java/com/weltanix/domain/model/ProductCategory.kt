/*
 * Immutable category record whose products, suggested products and suggested categories nest
 * further Product and ProductCategory values, so categories can contain other categories.
 */
package com.weltanix.domain.model

/**
 * Unlike ProductAccompaniment this is a plain class, so equality is by identity only.
 */
class ProductCategory(
    val id: Int,
    val description: String,
    val imageURL: String?,
    val products: List<Product>,
    val suggestedProducts: List<Product>,
    val suggestedCategories: List<ProductCategory>,
    val snackSpecialCondition: SnackSpecialCondition?,
    val subCategories: List<SubCategory>,
    val isVisible: Boolean,
    val categoryType: Int,
    val partnerId: Int?,
    val iconUrl: String?,
    val imageIconUrl: String?,
    val bannersList: List<CategoryInnerBanner>,
    val maxAllowed: Int,
    val movieId: Int?,
    val tipoCategoria: Int,
    val warning: String?,
)

/*
 * In-memory category record holding product, suggestion, subcategory and banner lists, an optional
 * redeem window, and nullable image, partner and warning fields.
 */
package com.weltanix.data.memory.model

/**
 * The generated equals and hashCode cover the mutable lists, so changing their contents changes
 * equality and hash.
 */
data class ProductCategoryMM(
    val id: Int,
    val description: String,
    val imageURL: String?,
    val products: MutableList<ProductMM>,
    val suggestions: MutableList<SuggestionMM>,
    val redeemDateStart: Long?,
    val redeemDateEnd: Long?,
    val subCategories: MutableList<SubCategoryMM>,
    val isVisible: Boolean,
    val categoryType: Int,
    val partnerId: Int?,
    val iconUrl: String?,
    val imageIconUrl: String?,
    val bannersList: MutableList<CategoryInnerBannerMM>,
    val maxAllowed: Int,
    val movieId: Int,
    val tipoCategoria: Int,
    val warning: String?
)

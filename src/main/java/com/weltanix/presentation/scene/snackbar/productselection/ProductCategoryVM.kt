/*
 * Plain data for one snack product category: its products, subcategories, nested suggested
 * categories of the same type, ids, limits, visibility and an optional warning. It is not
 * Parcelable.
 */
package com.weltanix.presentation.scene.snackbar.productselection

import com.weltanix.domain.model.SnackSpecialCondition

data class ProductCategoryVM(
    val name: String,
    val products: List<ProductVM>,
    val imageURL: String?,
    val snackSpecialCondition: SnackSpecialCondition?,
    val subCategories: List<SubCategoryVM>,
    val suggestCategories: List<ProductCategoryVM>,
    val partnerId: Int?,
    val categoryId: Int,
    val maxAllowed: Int,
    val movieId: Int?,
    val tipoCategoria: Int,
    val isVisible: Boolean,
    val warning: String?
)

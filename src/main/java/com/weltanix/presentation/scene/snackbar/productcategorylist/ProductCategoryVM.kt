/*
 * Immutable value holder for one snack category: display text, optional image and icon URLs,
 * nested subcategories, banners, a visibility flag and nullable partner and movie ids.
 */
package com.weltanix.presentation.scene.snackbar.productcategorylist

import com.weltanix.presentation.scene.snackbar.productselection.SubCategoryVM

data class ProductCategoryVM(
    val id: Int,
    val description: String,
    val imageURL: String?,
    val partnerId: Int?,
    val iconUrl: String?,
    val imageIconUrl: String?,
    val subcategories: List<SubCategoryVM>,
    val banners: List<ProductCategoryBannerVM>,
    val movieId: Int?,
    val isVisible: Boolean,
    val tipoCategoria: Int,
)

/*
 * Describes a subcategory tree: each node has text, optional images, products and nested
 * subcategories.
 */
package com.weltanix.presentation.scene.snackbar.productselection

data class SubCategoryVM(
    val name: String,
    val description: String?,
    val imageUrl: String?,
    val bannerUrl: String?,
    val products: List<ProductVM>,
    val subSubCategories: List<SubCategoryVM>,
    val categoryId: Int,
    val warning: String?
)

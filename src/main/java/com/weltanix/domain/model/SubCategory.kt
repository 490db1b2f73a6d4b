/*
 * Recursive value: subSubCategoryList nests further SubCategory entries, each carrying its own
 * products list and nullable text fields.
 */
package com.weltanix.domain.model

data class SubCategory(
    val name: String,
    val description: String?,
    val imageUrl: String?,
    val bannerUrl: String?,
    val products: List<Product>,
    val subSubCategoryList: List<SubCategory>,
    val warning: String?
)

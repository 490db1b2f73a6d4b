/*
 * Category node holding optional texts and images, its products, and child nodes of this same
 * type.
 */
package com.weltanix.data.memory.model

data class SubCategoryMM(
    val name: String,
    val description: String?,
    val imageUrl: String?,
    val bannerUrl: String?,
    val products: List<ProductMM>,
    val subSubCategoryList: List<SubCategoryMM>,
    val warning: String?
)

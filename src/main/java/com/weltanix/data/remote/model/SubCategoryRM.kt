/*
 * Gson mapping of a subcategory that holds its products under the JSON key Produtos and optional
 * nested SubSubCategoryRM entries, giving one level of a category tree.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class SubCategoryRM(

    @SerializedName("Name")
    val name: String,

    @SerializedName("Description")
    val description: String?,

    @SerializedName("ImageURL")
    val imageUrl: String?,

    @SerializedName("BannerImageURL")
    val bannerUrl: String?,

    @SerializedName("Produtos")
    val products: List<ProductRM>,

    @SerializedName("SubCategories")
    val subSubCategories: List<SubSubCategoryRM>?,

    @SerializedName("Warning")
    val warning: String?
)

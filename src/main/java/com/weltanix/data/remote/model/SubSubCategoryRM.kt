/*
 * Deepest category level, mapped by Gson from Produtos and the other keys; a plain class, so it
 * gets no generated equals or copy.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

class SubSubCategoryRM(

    @SerializedName("Name")
    val name: String,

    @SerializedName("Description")
    val description: String?,

    @SerializedName("ImageURL")
    val imageUrl: String?,

    @SerializedName("Produtos")
    val products: List<ProductRM>
)

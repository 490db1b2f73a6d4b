/*
 * Coupon subcategory with a name, an optional description, an optional image URL and its products,
 * which Gson reads from the Produtos key.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class CouponSubCategoryRM(

    @SerializedName("Name")
    val name: String,

    @SerializedName("Description")
    val description: String?,

    @SerializedName("ImageURL")
    val imageUrl: String?,

    @SerializedName("Produtos")
    val products: List<ProductCouponRM>

)

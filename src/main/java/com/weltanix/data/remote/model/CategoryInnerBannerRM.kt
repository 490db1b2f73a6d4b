/*
 * One category inner banner, read by Gson from PascalCase keys: image URL, display order and
 * product id.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

class CategoryInnerBannerRM(
        @SerializedName("ImageUrl") val imageUrl: String,
        @SerializedName("DisplayOrder") val displayOrder: Int,
        @SerializedName("ProductId") val productId: Int
)

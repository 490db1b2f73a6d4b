package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Plain class, not data, so no equals or copy; bannerProductCategoryId reads "productId".
 */
class ProductCategoryBannerRM(
    @SerializedName("imageUrl") val bannerImageUrl: String, // DTO da imagem do banner
    @SerializedName("categoryId") val bannerCategoryId: Int, // DTO do identificador da categoria do banner
    @SerializedName("productId") val bannerProductCategoryId: Int // DTO do identificador do produto do banner
)

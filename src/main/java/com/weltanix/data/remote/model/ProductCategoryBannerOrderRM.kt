package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Gson bypasses Kotlin null-safety, so a missing list arrives as null despite its non-null type.
 */
data class ProductCategoryBannerOrderRM(
    @SerializedName("productCategoryMobile") val productCategoryMobile: List<ProductCategoryRM>, // DTO do listas dos menus
    @SerializedName("banners") val banners: List<ProductCategoryBannerRM>, // DTO do lista de banners
    @SerializedName("lastOrder") val lastOrder: LastOrderRM?, // DTO do ultimo pedido
    @SerializedName("bannerCupom") val couponBannerUrl: String?, // DTO do banner do cupom
)

/*
 * Describes one product category as received from the remote JSON, with Gson filling each Kotlin
 * property from the wire key named in its SerializedName annotation. The category nests its
 * products and, where present, suggestions, subcategories and inner banners as further remote
 * models.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the JSON keys, so renaming a property keeps parsing intact, while
 * editing a SerializedName string changes which key is read; the redeem start and end dates stay
 * raw strings.
 */
data class ProductCategoryRM(
    @SerializedName("idCat")
    val id: Int,
    @SerializedName("txCat")
    val description: String,
    @SerializedName("visivel")
    val isVisible: Boolean,
    @SerializedName("urlImagem")
    val imageURL: String,
    @SerializedName("Ordem")
    val order: Int,
    @SerializedName("Promocao")
    val isOnSale: Boolean,
    @SerializedName("Produtos")
    val products: List<ProductRM>,
    @SerializedName("listaSugestoes")
    val suggestions: List<SuggestionRM>?,
    @SerializedName("dtInicioResgate")
    val redeemDateStart: String?,
    @SerializedName("dtFimResgate")
    val redeemDateEnd: String?,
    @SerializedName("SubCategories")
    val subCategories: List<SubCategoryRM>?,
    @SerializedName("categoryType")
    val categoryType: Int,
    @SerializedName("IdParceria")
    val partnerId: Int?,
    @SerializedName("IconUrl")
    val iconUrl: String?,
    @SerializedName("ImageIconUrl")
    val imageIconUrl: String?,
    @SerializedName("Banners")
    val bannersList: List<CategoryInnerBannerRM>?,
    @SerializedName("Quantidade")
    val maxAllowed: Int = 1,
    @SerializedName("idFilme")
    val movieId: Int?,
    @SerializedName("TipoCategoria")
    val tipoCategoria: Int,
    @SerializedName("Warning")
    val warning: String?
)

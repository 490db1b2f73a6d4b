/*
 * Gson model of one coupon category as the server sends it: its products, optional subcategories,
 * display order, visibility, sale flag and a redemption window kept as raw strings.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * isNlpUser has no annotation, so Gson reads it from a key of that exact name; when the key is
 * absent, reflection-based construction leaves it false.
 */
data class CouponsCategoryRM(
    @SerializedName("Id")
    val id: String,
    @SerializedName("idCat")
    val idCat: Int,
    @SerializedName("txCat")
    val description: String,
    @SerializedName("visivel")
    val isVisible: Boolean,
    @SerializedName("urlImagem")
    val imageURL: String?,
    @SerializedName("Produtos")
    val products: List<ProductCouponRM>,
    @SerializedName("SubCategories")
    val subCategories: List<CouponSubCategoryRM>?,
    @SerializedName("Ordem")
    val order: Int,
    @SerializedName("Promocao")
    val isOnSale: Boolean,
    @SerializedName("dtInicioResgate")
    val redeemDateStart: String?,
    @SerializedName("dtFimResgate")
    val redeemDateEnd: String?,
    @SerializedName("IdCinema")
    val cineId: Int,
    @SerializedName("idFilme")
    val movieId: Int,
    @SerializedName("Ttegoria")
    val categoryType: Int,
    @SerializedName("AtualizadoEm")
    val lastUpdate: String,
    @SerializedName("NomeOferta")
    val couponName: String?,
    val isNlpUser: Boolean
)

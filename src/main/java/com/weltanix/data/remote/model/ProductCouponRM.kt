/*
 * Holds one product coupon as decoded by Gson, with each property bound through @SerializedName to
 * a Portuguese JSON key, such as "Preco" for price.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class ProductCouponRM(
    @SerializedName("idProduto")
    val id: Int,

    @SerializedName("txProduto")
    val name: String,

    @SerializedName("Descricao")
    val description: String,

    @SerializedName("Preco")
    val price: Double,

    @SerializedName("TaxaConveniencia")
    val convenienceFee: Double,

    @SerializedName("TipoTaxaConveniencia")
    val convenienceFeeType: Int,

    @SerializedName("Combo")
    val accompaniments: List<ProductCouponAccompanimentRM>?,

    @SerializedName("urlBanner")
    val bannerURL: String,

    @SerializedName("urlImagem")
    val imageURL: String,

    @SerializedName("Ordem")
    val order: Int,

    @SerializedName("Promocao")
    val isOnSale: Boolean,

    @SerializedName("idsCategoriasNaoSugerir")
    val toNotSugest: List<Int>,

    @SerializedName("IdParceria")
    val partnerId: Int?,

    @SerializedName("QtdPermitida")
    val quantity: Int = 1,

    @SerializedName("TipoMenu")
    val menuType: Int,

    @SerializedName("visivel")
    val isVisible: Boolean?,

    val isNlpUser : Boolean
)

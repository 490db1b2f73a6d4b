/*
 * Holds one product as Gson reads it from a remote JSON payload. Each property is bound to its
 * JSON key by its SerializedName annotation, so Kotlin names can change freely while the
 * annotation strings must match the server's keys exactly. It nests other remote models for
 * accompaniments, suggestions, combo suggestions, an indoor discount and images.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Properties typed nullable are the ones this model allows to come back null or absent, while the
 * rest are declared non-null; price, priceAPP and convenienceFee are kept as separate Double
 * values.
 */
data class ProductRM(
    @SerializedName("idProduto")
    val id: Int,
    @SerializedName("txProduto")
    val name: String,
    @SerializedName("Descricao")
    val description: String,
    @SerializedName("Preco")
    val price: Double,
    @SerializedName("urlImagem")
    val imageURL: String,
    @SerializedName("urlBanner")
    val bannerURL: String,
    @SerializedName("Ordem")
    val order: Int,
    @SerializedName("Promocao")
    val isOnSale: Boolean,
    @SerializedName("Combo")
    val accompaniments: List<ProductAccompanimentRM>?,
    @SerializedName("QtdPermitida")
    val quantity: Int = 1,
    @SerializedName("IdParceria")
    val partnerId: Int?,
    @SerializedName("TaxaConveniencia")
    val convenienceFee: Double,
    @SerializedName("TipoTaxaConveniencia")
    val convenienceFeeType: Int,
    @SerializedName("listaSugestoes")
    val suggestions: List<SuggestionRM>,
    @SerializedName("listaSugestoesCombo")
    val snackComboSuggestions: List<SnackComboSuggestionRM>?,
    @SerializedName("visivel")
    val isVisible: Boolean?,
    @SerializedName("Discount")
    val ticketTypeIndoorDiscount: SnackProductIndoorDiscountRM?,
    @SerializedName("PrecoAPP")
    val priceAPP: Double,
    @SerializedName("PossuiDescontoAPP")
    val showDiscountAPP: Boolean,
    @SerializedName("TxAcompanhamentoProduto")
    val txAcompanhamentoProduto: String?,
    @SerializedName("AcompanhamentoUrlImagem")
    val acompanhamentoUrlImagem: String?,
    @SerializedName("Imagens")
    val imagens: List<ImagensRM>?,
    @SerializedName("Pontos")
    val points: Double?
)

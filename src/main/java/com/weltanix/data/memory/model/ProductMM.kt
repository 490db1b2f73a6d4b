/*
 * Stores one product as an immutable data class whose generated equals, hashCode and copy cover
 * every constructor field, nested lists included.
 */
package com.weltanix.data.memory.model

/**
 * snackComboSuggestions holds further ProductMM values, so a product can contain products;
 * accompaniments and imagens may be null rather than empty.
 */
data class ProductMM(
    val id: Int,
    val name: String,
    val imageURL: String,
    val description: String,
    val price: Double,
    val bannerURL: String,
    val partnerId: Int?,
    val convenienceFee: Double,
    val accompaniments: List<ProductAccompanimentMM>?,
    val suggestions: List<SuggestionMM>,
    val snackComboSuggestions: List<ProductMM>?,
    val isVisible: Boolean,
    val indoorDiscount: Double?,
    val isPrime: Boolean,
    val priceAPP: Double,
    val showDiscountAPP : Boolean,
    val maxAllowed: Int,
    val txAcompanhamentoProduto: String?,
    val acompanhamentoUrlImagem: String?,
    val imagens: List<ImagensMM>?,
    val points: Double?
)

/*
 * Immutable product record that refers back to itself: its suggestion, combo and exclusive lists
 * hold further Product values, and each accompaniment holds Products too, so one product can form
 * a tree of related offers.
 */
package com.weltanix.domain.model

/**
 * A plain class rather than a data class, so two Products compare equal only when they are the
 * same instance.
 */
class Product(
    val id: Int,
    val name: String,
    val imageURL: String,
    val description: String,
    val price: Double,
    val bannerURL: String,
    val partnerId: Int?,
    val convenienceFee: Double,
    val accompaniments: List<ProductAccompaniment>?,
    val suggestedProducts: List<Product>,
    val suggestedCategories: List<ProductCategory>,
    val snackComboSuggestions: List<Product>,
    val isVisible: Boolean,
    val exclusiveSuggestedProducts: List<Product>,
    val indoorDiscount: Double?,
    val priceAPP: Double,
    val showDiscountAPP: Boolean,
    val maxAllowed: Int,
    val txAcompanhamentoProduto: String?,
    val acompanhamentoUrlImagem: String?,
    val suggestionId: Int? = null,
    val suggestionModel: Int? = null,
    val suggestionPriceUpgrade: Double? = null,
    val suggestions: List<Suggestion>?,
    val imagens: List<Imagens>?,
    val points: Double?,
)

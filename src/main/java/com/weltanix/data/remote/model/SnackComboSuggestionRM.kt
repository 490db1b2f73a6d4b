/*
 * Holds a suggestion payload whose JSON keys IdProduto, urlImagem and listaSugestoes differ from
 * the Kotlin property names.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class rather than a data class, so instances compare by reference.
 */
class SnackComboSuggestionRM(
    @SerializedName("IdProduto")
    val productId: Int,
    @SerializedName("urlImagem")
    val imageUrl: String,
    @SerializedName("listaSugestoes")
    val suggestions: List<SuggestionRM>
)

/*
 * Binds each JSON key to the property of the same name: desconto, valorFinal and valorNominal as
 * Float, perfilId as Int, isencaoConveniencia as Boolean, and a nested VendaRM object under venda.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class EspecificacaoIngressoRM(
    @SerializedName("codigo")
    val codigo: String,
    @SerializedName("desconto")
    val desconto: Float,
    @SerializedName("isencaoConveniencia")
    val isencaoConveniencia: Boolean,
    @SerializedName("nome")
    val nome: String,
    @SerializedName("nomeCurto")
    val nomeCurto: String,
    @SerializedName("perfilId")
    val perfilId: Int,
    @SerializedName("valorFinal")
    val valorFinal: Float,
    @SerializedName("valorNominal")
    val valorNominal: Float,
    @SerializedName("venda")
    val venda: VendaRM
)

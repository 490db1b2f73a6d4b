package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Properties can be renamed, but the SerializedName keys must match the server's Portuguese names
 * exactly, including case.
 */
data class ProductAccompanimentRM(
    @SerializedName("idItemCombo") val id: Int, // DTO do id do acompanhamento
    @SerializedName("txItemCombo") val description: String?, // DTO do descrição do acompanhamento
    @SerializedName("ImprimeSep") val isVisible: Boolean, // DTO indica sei é apresentado usuario
    @SerializedName("idProdutos") val productOptionIds: List<Int>, // DTO dos ids das opções de produto
    @SerializedName("Quantidade") val allowedProductQuantity: Int, //Quantidade
)

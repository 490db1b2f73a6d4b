/*
 * Holds a partner transaction validation result; several JSON keys differ from property names,
 * such as parceiroId mapping to partnerId.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * codigo and mensagem keep their JSON names, and the benefits and ticket specification may be
 * null.
 */
data class PartnerTransactionValidationResultRM(
    @SerializedName("parceiroId") val partnerId: Int,
    @SerializedName("codigo") val codigo: Int,
    @SerializedName("mensagem") val mensagem: String,
    @SerializedName("beneficios") val benefits: List<BenefitRM>?,
    @SerializedName("especificacaoIngresso") val ticketSpecification: TicketSpecificationRM?
)

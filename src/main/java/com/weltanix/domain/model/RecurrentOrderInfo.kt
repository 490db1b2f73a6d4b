package com.weltanix.domain.model

/**
 * Category and type fields are numeric ids, while both detail fields carry descriptive text as
 * plain strings.
 */
data class RecurrentOrderInfo(
    val totalValue: Double,
    val installments: Int, // quantos meses a gente vai cobrar
    val weltanixClubCategory: Int, // Id da categoria do Weltanix Club
    val weltanixClubCategoryDetail: String, // Detalhe do item comprado
    val weltanixClubCategoryType: Int, // Id do tipo ingresso relacionado ao membro do Weltanix Club
    val installmentsDetails: String, // Detalhes das parcelas
)

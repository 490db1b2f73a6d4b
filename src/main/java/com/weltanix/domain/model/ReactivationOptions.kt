/*
 * Describes a reactivation option by club category and type, image URL, price and installment
 * count.
 */
package com.weltanix.domain.model

data class ReactivationOptions(
    val weltanixClubCategory: Int,
    val weltanixClubCategoryType: Int,
    val imageUrl: String,
    val price: Double,
    val installments: Int
)

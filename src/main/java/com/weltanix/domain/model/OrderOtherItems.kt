/*
 * Immutable order line for extra items, bundling its fee, discount, pricing and category.
 */
package com.weltanix.domain.model

import java.math.BigDecimal

data class OrderOtherItems(
    val fee : OtherItemsFee,
    val discount: OtherItemsDiscount,
    val id: String,
    val description: String,
    val quantity: Int,
    val subTotal: BigDecimal,
    val unitPrice: Double,
    val otherItemType: Int,
    val otherItemCategory: OtherItemCategory
)

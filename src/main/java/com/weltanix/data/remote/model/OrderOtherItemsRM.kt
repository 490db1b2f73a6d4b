/*
 * Gson-mapped extra order item with its id, description, quantity, prices, type and category; fee,
 * discount and category parse straight into domain model types instead of separate remote models.
 */
package com.weltanix.data.remote.model

import com.weltanix.domain.model.OtherItemCategory
import com.weltanix.domain.model.OtherItemsDiscount
import com.weltanix.domain.model.OtherItemsFee
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * subTotal parses as BigDecimal while unitPrice is a Double, so arithmetic that mixes them needs
 * an explicit conversion.
 */
data class OrderOtherItemsRM(
    @SerializedName("fee")
    val feeRM: OtherItemsFee,
    @SerializedName("discount")
    val discountRM: OtherItemsDiscount,
    @SerializedName("id")
    val id: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("subTotal")
    val subTotal: BigDecimal,
    @SerializedName("unitPrice")
    val unitPrice: Double,
    @SerializedName("otherItemType")
    val otherItemType: Int,
    @SerializedName("otherItemCategory")
    val otherItemCategory: OtherItemCategory,
)

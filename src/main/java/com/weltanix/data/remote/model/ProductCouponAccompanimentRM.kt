/*
 * Holds one combo item attached to a product coupon, decoded by Gson from the remote JSON.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * productOptionIds lists product ids for this item, and allowedProductQuantity reads the same
 * Quantidade key that categories map to maxAllowed.
 */
data class ProductCouponAccompanimentRM(
    @SerializedName("idItemCombo")
    val id: Int,
    @SerializedName("txItemCombo")
    val description: String?,
    @SerializedName("ImprimeSep")
    val isVisible: Boolean,
    @SerializedName("idProdutos")
    val productOptionIds: List<Int>,
    @SerializedName("Quantidade")
    val allowedProductQuantity: Int,
)

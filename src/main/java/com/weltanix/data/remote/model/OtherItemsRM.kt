/*
 * Describes one extra order item parsed by Gson; every property is nullable, so callers must
 * handle absent keys.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * paymentType and orderOtherItemType arrive as raw integer codes.
 */
data class OtherItemsRM(
    @SerializedName("otherItemName") val otherItemName: String?,
    @SerializedName("total") val total: Double?,
    @SerializedName("paymentType") val paymentType: Int?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("orderOtherItemType") val orderOtherItemType: Int?,
    @SerializedName("categoryTypeLabel") val categoryTypeLabel: String?,
    @SerializedName("installmentsDetail") val installmentsDetail: String?
)

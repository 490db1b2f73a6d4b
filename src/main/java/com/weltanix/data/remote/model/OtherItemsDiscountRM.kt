/*
 * Gson reads the JSON key price into otherItemsDiscount.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class OtherItemsDiscountRM(
    @SerializedName("price") val otherItemsDiscount: Double
)

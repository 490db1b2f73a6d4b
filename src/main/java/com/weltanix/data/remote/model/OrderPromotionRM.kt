/*
 * Holds an order's promotion as Gson parses it, renaming the partner and validationCode keys.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class OrderPromotionRM(
    @SerializedName("partner")
    val id: Int,
    @SerializedName("code")
    val code: String,
    @SerializedName("validationCode")
    val indoorSaleCode: String
)

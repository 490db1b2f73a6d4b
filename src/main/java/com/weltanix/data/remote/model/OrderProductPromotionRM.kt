/*
 * Holds a product's promotion partner and optional promotion title, mapped by Gson.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so it has no generated equals, hashCode, copy or toString.
 */
class OrderProductPromotionRM(
        @SerializedName("partner") val partner: Int,
        @SerializedName("promotion") val indoorDiscountPromotionTitle: String?
)

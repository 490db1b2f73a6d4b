/*
 * Holds one product discount, its type and amount, mapped by Gson.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key price maps to value, which is a var and can change after parsing.
 */
data class OrderProductDiscountsRM(
        @SerializedName("type") val type: Int,
        @SerializedName("price") var value: Double
)

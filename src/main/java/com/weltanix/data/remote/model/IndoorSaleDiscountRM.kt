/*
 * Gson reads the JSON "price" key into the indoorSaleDiscount property.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class IndoorSaleDiscountRM(
    @SerializedName("price")
    val indoorSaleDiscount: Double,
)

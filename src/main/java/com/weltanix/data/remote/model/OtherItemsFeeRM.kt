/*
 * Reads a JSON price into BigDecimal, keeping its exact decimal digits.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class OtherItemsFeeRM(
    @SerializedName("price") val price: BigDecimal
)

/*
 * Gson-mapped order fee, where price parses as BigDecimal and keeps the decimal digits exactly.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class OrderFeeRM(
    @SerializedName("price")
    val price: BigDecimal,
)

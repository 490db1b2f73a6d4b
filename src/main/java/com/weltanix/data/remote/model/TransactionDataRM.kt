/*
 * Groups the transactions parsed from JSON under an integer month and year.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class TransactionDataRM(
    @SerializedName("month") val month:Int,
    @SerializedName("year") val year:Int,
    @SerializedName("transactions") val transactions:List<TransactionRM>
)

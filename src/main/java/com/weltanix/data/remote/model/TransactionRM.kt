/*
 * Carries one transaction as Gson reads it from JSON.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Date and value arrive as strings and are not parsed here; imageUrl is the only field typed as
 * nullable.
 */
data class TransactionRM(
    @SerializedName("id") val id:String,
    @SerializedName("operationId") val operationId:Int,
    @SerializedName("description") val description:String,
    @SerializedName("transactionDate") val transactionDate:String,
    @SerializedName("value") val value:String,
    @SerializedName("operationType") val operationType:String,
    @SerializedName("imageUrl") val imageUrl:String?
)

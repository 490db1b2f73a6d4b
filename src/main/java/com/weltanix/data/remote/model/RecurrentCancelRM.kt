/*
 * Pairs a recurrentPaymentId with a reasonId that may be null, the same key used in
 * ReasonsCancelResponseRM.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class RecurrentCancelRM(
    @SerializedName("recurrentPaymentId") val recurrentPaymentId:String,
    @SerializedName("reasonId") val reasonId:Int?
)

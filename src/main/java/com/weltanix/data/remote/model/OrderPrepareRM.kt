/*
 * Holds order preparation data that Gson maps to and from JSON, including an optional nested
 * check-in flow block.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * checkinFlowInfo defaults to null, so callers may leave it out when building the object.
 */
data class OrderPrepareRM(
        @SerializedName("orderId") val orderId: String,
        @SerializedName("secondaryStablishmentCode") val secondaryStablishmentCode: String?,
        @SerializedName("deliveryType") val deliveryType: Int,
        @SerializedName("checkinFlow") val checkinFlow: Int,
        @SerializedName("checkinFlowInfo") val checkinFlowInfo: CheckinFlowInfoRM? = null
)

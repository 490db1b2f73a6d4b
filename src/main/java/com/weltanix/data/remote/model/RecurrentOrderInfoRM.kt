/*
 * Gson fills a recurrent order summary; two property names differ from their JSON keys: totalValue
 * comes from total, and installmentsDetails from installmentsDetail.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * weltanixClubCategory and weltanixClubCategoryType use the same keys as in ReactivationOptionsRM.
 */
data class RecurrentOrderInfoRM(
    @SerializedName("total") val totalValue:Double,
    @SerializedName("installments") val installments:Int,
    @SerializedName("weltanixClubCategory") val weltanixClubCategory:Int,
    @SerializedName("weltanixClubCategoryDetail") val weltanixClubCategoryDetail:String,
    @SerializedName("weltanixClubCategoryType") val weltanixClubCategoryType:Int,
    @SerializedName("installmentsDetail") val installmentsDetails:String
)

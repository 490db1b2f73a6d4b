/*
 * Gson fills this immutable holder by matching each JSON key in a @SerializedName annotation to
 * its property; every value arrives exactly as sent, with no conversion or checks.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * No property is nullable in Kotlin, but Gson sets fields by reflection, so a missing key can
 * still leave null in a String.
 */
data class ReactivationOptionsRM(
    @SerializedName("weltanixClubCategory") val weltanixClubCategory:Int,
    @SerializedName("weltanixClubCategoryType") val weltanixClubCategoryType:Int,
    @SerializedName("imageUrl") val imageUrl:String,
    @SerializedName("price") val price:Double,
    @SerializedName("installments") val installments:Int,
    @SerializedName("installmentsDetail") val installmentsDetail:String
)

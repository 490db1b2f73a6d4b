/*
 * Holds the same three keys as SuggestionCouponRM plus PrecoUpgradeApp, which Gson reads as the
 * Double precoUpgrade.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class SuggestionRM(
    @SerializedName("idSugestao")
    val id: Int,

    @SerializedName("tipoSugestao")
    val type: Int,

    @SerializedName("modeloSugestao")
    val suggestionModel: Int,

    @SerializedName("PrecoUpgradeApp")
    val precoUpgrade: Double
)

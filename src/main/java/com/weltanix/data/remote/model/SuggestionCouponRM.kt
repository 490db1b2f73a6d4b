/*
 * Gson maps the JSON keys idSugestao, tipoSugestao and modeloSugestao onto three integer fields.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class SuggestionCouponRM(
    @SerializedName("idSugestao")
    val id: Int,

    @SerializedName("tipoSugestao")
    val type: Int,

    @SerializedName("modeloSugestao")
    val suggestionModel: Int
)

/*
 * Describes one showtime entry as Gson reads it from JSON: each @SerializedName key fills the
 * property beside it, and the nested tickets array becomes a list of TicketsRM objects. Every
 * property is a var, so other code can change the values after parsing.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode and copy cover all eighteen properties. The JSON key cm
 * fills the property named materna.
 */
data class ShowtimesTickRM(
        @SerializedName("id") var id: String?,
        @SerializedName("tickets") var tickets: List<TicketsRM>,
        @SerializedName("showTimeId") var showTimeId: String?,
        @SerializedName("d3D") var d3D: Int?,
        @SerializedName("xd") var xd: Int?,
        @SerializedName("imax") var imax: Int?,
        @SerializedName("dbox") var dbox: Int?,
        @SerializedName("prime") var prime: Int?,
        @SerializedName("hibrida") var hibrida: Int?,
        @SerializedName("loc") var loc: Int?,
        @SerializedName("date") var date: String?,
        @SerializedName("time") var time: String?,
        @SerializedName("tht") var tht: String?,
        @SerializedName("mov") var mov: String?,
        @SerializedName("moviePrintCode") var moviePrintCode: Int?,
        @SerializedName("aud") var aud: Int?,
        @SerializedName("blue") var blue: Int?,
        @SerializedName("cm") var materna: Int?
)

/*
 * Gson fills one session entry from JSON, and the key names in each @SerializedName must match the
 * JSON's casing exactly.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Dates and time stay unparsed strings, while XD, Prime, DBOX and D3D arrive as separate Boolean
 * flags.
 */
data class SuggestionsRM(
    @SerializedName("id")
    val id: Int,

    @SerializedName("ShowTimeId")
    val showTimeId: String,

    @SerializedName("ExhibitionDate")
    val exhibitionDate: String,

    @SerializedName("Date")
    val date: String,

    @SerializedName("Time")
    val time: String,

    @SerializedName("Level")
    val level: Int,

    @SerializedName("XD")
    val xd: Boolean,

    @SerializedName("Prime")
    val prime: Boolean,

    @SerializedName("DBOX")
    val dbox: Boolean,

    @SerializedName("D3D")
    val d3d: Boolean,

    @SerializedName("aud")
    val aud: Int
)

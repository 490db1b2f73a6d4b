/*
 * Holds one room from the seat-map JSON as parsed by Gson, with each @SerializedName key mapped to
 * the Kotlin property below it.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Subtitles and DivisionAlert may be absent from the JSON, so they are nullable.
 */
data class RoomRM(
    @SerializedName("Id")
    val id: Int,

    @SerializedName("Name")
    val name: String,

    @SerializedName("Avail")
    val isAvailable: Boolean,

    @SerializedName("SectorCode")
    val sectorCode: Int,

    @SerializedName("Positions")
    val seats: List<SeatRM>,

    @SerializedName("Subtitles")
    val subtitles: List<SubtitlesRM>?,

    @SerializedName("DivisionAlert")
    val divisionAlert: DivisionAlertRM?,
)

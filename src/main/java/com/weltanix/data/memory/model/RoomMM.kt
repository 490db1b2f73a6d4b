/*
 * Models a room and its seat list as an immutable data class, where subtitles and divisionAlert
 * may be null.
 */
package com.weltanix.data.memory.model

data class RoomMM(
    val id: Int,
    val name: String,
    val isAvailable: Boolean,
    val sectorCode: Int,
    val seats: List<SeatMM>,
    val subtitles: List<SubtitlesMM>?,
    val divisionAlert: DivisionAlertMM?
)

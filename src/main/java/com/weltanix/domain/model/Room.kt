/*
 * Immutable room record whose seatCount is stored apart from seats, with optional subtitles and
 * alert.
 */
package com.weltanix.domain.model

data class Room(
    val id: Int,
    val name: String,
    val isAvailable: Boolean,
    val sectorCode: Int,
    val seats: List<Seat>,
    val seatCount: Int,
    val subtitles:  List<Subtitles>?,
    val divisionAlert: DivisionAlert?
)

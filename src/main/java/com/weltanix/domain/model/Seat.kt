/*
 * Seat position and labels; status is a mutable plain string, not a SeatStatus value.
 */
package com.weltanix.domain.model

data class Seat(
    val row: Int,
    val col: Int,
    val code: String,
    val name: String,
    var status: String,
    val realtype: SeatType = SeatType.NORMAL,
    val description: String?,
    val descriptionDBOX: String?
)

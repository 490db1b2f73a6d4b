/*
 * Turns domain room, subtitle, alert and seat models into view models for the seat map. Most of
 * the work is in the seat list conversion. It drops free-text and screen entries and groups the
 * rest by row. It then emits one flat list in row and column order, adding placeholder cells so
 * the list also shows gaps in the hall. Seat types go through a private mapper that falls back to
 * NORMAL.
 */
package com.weltanix.presentation.scene.tickets.seatselection

import com.weltanix.domain.model.DivisionAlert
import com.weltanix.domain.model.Room
import com.weltanix.domain.model.Seat
import com.weltanix.domain.model.SeatStatus
import com.weltanix.domain.model.SeatType
import com.weltanix.domain.model.Subtitles

/**
 * Null subtitles and a null alert stay null rather than becoming empty values.
 */
fun Room.toViewModel(): RoomVM {
    return RoomVM(
        id, name, isAvailable, sectorCode, seats.toViewModel(), seatCount,
        subtitles?.map { it.toViewModel() },
        divisionAlert?.toViewModel())
}

fun Subtitles.toViewModel(): SubtitlesVM {
    return SubtitlesVM(
        id, title, description, message, iconURL, column, position, IsDeleted)
}

fun DivisionAlert.toViewModel(): DivisionAlertVM {
    return DivisionAlertVM(message = message, additionalMessage = additionalMessage)
}

fun List<Seat>.toViewModel(): List<SeatVM> {
    val seats = mutableListOf<SeatVM>()
    // Sorting before groupBy makes the map's keys iterate in ascending row order, which the row
    // gap check below relies on.
    val grouped = filter { seat -> !(seat.realtype == SeatType.FREE_TEXT || seat.realtype == SeatType.SCREEN) }
            .sortedBy { it.row }
            .groupBy { it.row }
    var row = 1
    grouped.forEach { gruped ->
        val column = gruped.value.sortedBy { it.col }
        // Skipped rows are marked with a single full hall cell
        if (gruped.key > row + 1) {
            // With rows 1 and 4 present, row is 1 when key 4 arrives, so one cell is added with
            // row 2 and column 0, and row 3 gets no cell.
            val seat = SeatVM(
                    row + 1, 0, "", "",
                    "2", SeatTypeVM.FULL_HALL, "", "")
            seats.add(seat)
        }
        val maxC = column.maxByOrNull { it.col }

        var index = 1
        // The maxCol bound ends the fill loop when index has already passed the seat's column, as
        // with a duplicate column. Without it the loop would never stop, and with it filling stops
        // at the row's last column.
        val maxCol = maxC?.col ?: 0
        column.forEach { it ->

            // Missing columns before this seat are filled with hall cells
            while (index != it.col && index <= maxCol) {
                val hallSeat =
                        SeatVM(it.row, index, "", it.name, "2", SeatTypeVM.HALL, it.description, it.descriptionDBOX)
                seats.add(hallSeat)
                index++
            }

            seats.add(SeatVM(it.row, it.col, it.code, it.name, it.status, it.realtype.toViewModel(), it.description, it.descriptionDBOX))
            index++
        }
        // Gaps are measured from the last row that had seats.
        row = gruped.key
    }
    return seats
}



private fun SeatType.toViewModel(): SeatTypeVM {
    return when (this) {
        SeatType.REDUCED_MOBILITY -> SeatTypeVM.REDUCED_MOBILITY
        SeatType.VIP -> SeatTypeVM.VIP
        SeatType.WHEELCHAIR -> SeatTypeVM.WHEELCHAIR
        SeatType.OBESE -> SeatTypeVM.OBESE
        SeatType.WHEELCHAIR_COMPANION -> SeatTypeVM.WHEELCHAIR_COMPANION
        SeatType.COUPLE_LEFT -> SeatTypeVM.COUPLE_LEFT
        SeatType.COUPLE_RIGHT -> SeatTypeVM.COUPLE_RIGHT
        SeatType.CHAISE_LONGUE_RIGHT -> SeatTypeVM.CHAISE_LONGUE_RIGHT
        SeatType.CHAISE_LONGUE_LEFT -> SeatTypeVM.CHAISE_LONGUE_LEFT
        // Motion simulator seats are shown as DBOX.
        SeatType.MOTION_SIMULATOR -> SeatTypeVM.DBOX
        SeatType.COMPANION -> SeatTypeVM.COMPANION

        SeatType.VIP_COUPLE_LEFT -> SeatTypeVM.VIP_COUPLE_LEFT
        SeatType.VIP_COUPLE_RIGHT -> SeatTypeVM.VIP_COUPLE_RIGHT
        SeatType.VIP_OBESE -> SeatTypeVM.VIP_OBESE
        SeatType.VIP_WHEELCHAIR_COMPANION -> SeatTypeVM.VIP_WHEELCHAIR_COMPANION
        SeatType.VIP_REDUCED_MOBILITY -> SeatTypeVM.VIP_REDUCED_MOBILITY
        SeatType.VIP_WHEELCHAIR -> SeatTypeVM.VIP_WHEELCHAIR
        SeatType.VIP_HYBRID -> SeatTypeVM.VIP_HYBRID

        SeatType.GUIDE_DOG -> SeatTypeVM.GUIDE_DOG
        else -> SeatTypeVM.NORMAL
    }
}

/**
 * The when has no else, so every SeatStatus entry needs a branch here for the code to compile.
 */
private fun SeatStatus.toViewModel(): SeatStatusVM {
    return when(this) {
        SeatStatus.AVAILABLE -> SeatStatusVM.AVAILABLE
        SeatStatus.OCCUPIED -> SeatStatusVM.OCCUPIED
        SeatStatus.IN_SHOPPING_CART -> SeatStatusVM.IN_SHOPPING_CART
        SeatStatus.UNAVAILABLE -> SeatStatusVM.UNAVAILABLE
        SeatStatus.BLOCKED -> SeatStatusVM.BLOCKED
    }
}

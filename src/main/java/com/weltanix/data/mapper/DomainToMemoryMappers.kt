/*
 * Extension functions turn domain seat and localization values into their in-memory model forms. A
 * seat is copied field by field, and its type goes through the SeatType mapper; the list overload
 * applies the seat mapper to each element. Every when here is exhaustive over its enum, so a new
 * enum constant won't compile until it is mapped.
 */
package com.weltanix.data.mapper

import com.weltanix.data.memory.model.SeatMM
import com.weltanix.data.memory.model.SeatTypeMM
import com.weltanix.domain.model.MovieLocalization
import com.weltanix.domain.model.Seat
import com.weltanix.domain.model.SeatStatus
import com.weltanix.domain.model.SeatType

/**
 * Each localization becomes a distinct Int code, with UNKNOWN as 0. Anything that reads these
 * codes back must use the same numbers.
 */
internal fun MovieLocalization.toMemoryModel(): Int {
    return when (this) {
        MovieLocalization.SUBTITLED -> 30
        MovieLocalization.DUBBED -> 20
        MovieLocalization.ORIGINALAUDIO -> 10
        MovieLocalization.UNKNOWN -> 0
    }
}

internal fun Seat.toMemoryModel(): SeatMM {
    return SeatMM(
        row = row,
        col = col,
        code = code,
        name = name,
        occupied = status,
        realtype = realtype.toMemoryModel(),
        description = description,
        descriptionDBOX = descriptionDBOX,
    )
}

/**
 * Collapses the status into a taken flag. AVAILABLE and IN_SHOPPING_CART give false, so a seat
 * sitting in a cart still counts as free. UNAVAILABLE, BLOCKED and OCCUPIED give true.
 */
internal fun SeatStatus.toMemoryModel(): Boolean {
    return when (this) {
        SeatStatus.AVAILABLE,
        SeatStatus.IN_SHOPPING_CART -> false

        SeatStatus.UNAVAILABLE,
        SeatStatus.BLOCKED,
        SeatStatus.OCCUPIED -> true
    }
}

/**
 * Keeps the order and size of the list; an empty list gives an empty list.
 */
internal fun List<Seat>.toMemoryModel(): List<SeatMM> {
    return map { it.toMemoryModel() }
}

/**
 * Maps by matching name, one to one, so SeatTypeMM must keep a constant for each SeatType.
 */
internal fun SeatType.toMemoryModel(): SeatTypeMM {
    return when (this) {
        SeatType.NORMAL -> SeatTypeMM.NORMAL
        SeatType.COUPLE_LEFT -> SeatTypeMM.COUPLE_LEFT
        SeatType.COUPLE_RIGHT -> SeatTypeMM.COUPLE_RIGHT
        SeatType.VIP -> SeatTypeMM.VIP
        SeatType.WHEELCHAIR -> SeatTypeMM.WHEELCHAIR
        SeatType.OBESE -> SeatTypeMM.OBESE
        SeatType.SCREEN -> SeatTypeMM.SCREEN
        SeatType.WHEELCHAIR_COMPANION -> SeatTypeMM.WHEELCHAIR_COMPANION
        SeatType.FREE_TEXT -> SeatTypeMM.FREE_TEXT
        SeatType.REDUCED_MOBILITY -> SeatTypeMM.REDUCED_MOBILITY
        SeatType.COMPANION -> SeatTypeMM.COMPANION
        SeatType.MOTION_SIMULATOR -> SeatTypeMM.MOTION_SIMULATOR
        SeatType.CHAISE_LONGUE_LEFT -> SeatTypeMM.CHAISE_LONGUE_LEFT
        SeatType.CHAISE_LONGUE_RIGHT -> SeatTypeMM.CHAISE_LONGUE_RIGHT
        SeatType.VIP_HYBRID -> SeatTypeMM.VIP_HYBRID
        SeatType.VIP_COUPLE_LEFT -> SeatTypeMM.VIP_COUPLE_LEFT
        SeatType.VIP_COUPLE_RIGHT -> SeatTypeMM.VIP_COUPLE_RIGHT
        SeatType.VIP_OBESE -> SeatTypeMM.VIP_OBESE
        SeatType.VIP_WHEELCHAIR_COMPANION -> SeatTypeMM.VIP_WHEELCHAIR_COMPANION
        SeatType.VIP_REDUCED_MOBILITY -> SeatTypeMM.VIP_REDUCED_MOBILITY
        SeatType.GUIDE_DOG -> SeatTypeMM.GUIDE_DOG
        SeatType.VIP_WHEELCHAIR -> SeatTypeMM.VIP_WHEELCHAIR
    }
}

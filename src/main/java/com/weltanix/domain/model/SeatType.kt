/*
 * Seat kinds, including SCREEN and FREE_TEXT, which are not ordinary seats.
 */
package com.weltanix.domain.model

enum class SeatType {
    NORMAL,
    /**
     * Couple, VIP couple and chaise longue kinds come in left/right pairs covering one paired
     * seat.
     */
    COUPLE_LEFT,
    COUPLE_RIGHT,
    VIP,
    WHEELCHAIR,
    OBESE,
    SCREEN,
    WHEELCHAIR_COMPANION,
    FREE_TEXT,
    REDUCED_MOBILITY,
    COMPANION,
    MOTION_SIMULATOR,
    CHAISE_LONGUE_LEFT,
    CHAISE_LONGUE_RIGHT,
    VIP_HYBRID,
    VIP_COUPLE_LEFT,
    VIP_COUPLE_RIGHT,
    VIP_OBESE,
    VIP_WHEELCHAIR_COMPANION,
    VIP_REDUCED_MOBILITY,
    GUIDE_DOG,
    VIP_WHEELCHAIR
}

/*
 * Lists the seat kinds the seat map can draw, each with an integer code; several entries share the
 * same code.
 */
package com.weltanix.presentation.scene.tickets.seatselection

enum class SeatTypeVM(val code: Int) {
    NORMAL(1),
    COUPLE_LEFT(2),
    COUPLE_RIGHT(12),
    VIP(3),
    WHEELCHAIR(4),
    OBESE(5),
    WHEELCHAIR_COMPANION(6),
    REDUCED_MOBILITY(7),
    COMPANION(6),
    DBOX(8),
    CHAISE_LONGUE_LEFT(9),
    CHAISE_LONGUE_RIGHT(9),

    VIP_HYBRID(3),
    VIP_COUPLE_LEFT(2),
    VIP_COUPLE_RIGHT(12),
    VIP_OBESE(5),
    VIP_WHEELCHAIR_COMPANION(6),
    VIP_REDUCED_MOBILITY(7),
    VIP_WHEELCHAIR(4),

    /**
     * HALL and FULL_HALL are the gap cells added by the seat list mapper, not real seats.
     */
    HALL(10),
    FULL_HALL(11),
    GUIDE_DOG(13)
}

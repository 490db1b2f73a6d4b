/*
 * Gives each seat variant a numeric code, but several constants share one code. For example,
 * COUPLE_LEFT, COUPLE_RIGHT and VIP_COUPLE_LEFT all yield 2, so a code alone cannot identify a
 * single constant.
 */
package com.weltanix.presentation.scene.tickets

enum class SeatTypeVM(val code: Int) {
    NORMAL(1),
    COUPLE_LEFT(2),
    COUPLE_RIGHT(COUPLE_LEFT.code),
    VIP(3),
    WHEELCHAIR(4),
    OBESE(5),
    WHEELCHAIR_COMPANION(6),
    REDUCED_MOBILITY(7),
    COMPANION(WHEELCHAIR_COMPANION.code),
    DBOX(8),
    CHAISE_LONGUE_LEFT(9),
    CHAISE_LONGUE_RIGHT(CHAISE_LONGUE_LEFT.code),
    VIP_HYBRID(VIP.code),
    VIP_COUPLE_LEFT(COUPLE_LEFT.code),
    VIP_COUPLE_RIGHT(VIP_COUPLE_LEFT.code),
    VIP_OBESE(OBESE.code),
    VIP_WHEELCHAIR_COMPANION(WHEELCHAIR_COMPANION.code),
    VIP_REDUCED_MOBILITY(REDUCED_MOBILITY.code),
    VIP_WHEELCHAIR(WHEELCHAIR.code);
}

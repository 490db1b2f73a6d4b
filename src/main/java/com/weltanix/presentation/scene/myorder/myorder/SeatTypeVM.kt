/*
 * Enumerates 19 seat kinds with no data or behaviour; couple and chaise longue seats are split
 * into separate LEFT and RIGHT constants.
 */
package com.weltanix.presentation.scene.myorder.myorder

enum class SeatTypeVM {
    NORMAL,
    COUPLE_LEFT,
    COUPLE_RIGHT,
    VIP,
    WHEELCHAIR,
    OBESE,
    WHEELCHAIR_COMPANION,
    REDUCED_MOBILITY,
    COMPANION,
    DBOX,
    CHAISE_LONGUE_LEFT,
    CHAISE_LONGUE_RIGHT,
    VIP_HYBRID,
    VIP_COUPLE_LEFT,
    VIP_COUPLE_RIGHT,
    VIP_OBESE,
    VIP_WHEELCHAIR_COMPANION,
    VIP_REDUCED_MOBILITY,
    VIP_WHEELCHAIR
}

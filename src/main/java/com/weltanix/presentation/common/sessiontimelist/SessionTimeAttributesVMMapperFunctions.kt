/*
 * Turns a row of selection flags into the session time attribute filters they stand for, and
 * always appends D2D when D3D is not selected.
 */
package com.weltanix.presentation.common.sessiontimelist

import com.weltanix.presentation.common.custom.sessiontimesroom.SessionTimeAttributes

typealias IsSelectedAttributeItemAdapter = Boolean

fun List<IsSelectedAttributeItemAdapter>.toSessionTimeAttributes(): List<SessionTimeAttributes> {
    val filters = mutableListOf<SessionTimeAttributes>()
    // List position picks the attribute, so [true, false, false, true] yields LEG and D3D. Flags
    // past index 10 are ignored.
    forEachIndexed { index, isSelected ->
        if (isSelected) {
            when (index) {
                0 -> filters.add(SessionTimeAttributes.LEG)
                1 -> filters.add(SessionTimeAttributes.DUB)
                2 -> filters.add(SessionTimeAttributes.ORIG)
                3 -> filters.add(SessionTimeAttributes.D3D)
                4 -> filters.add(SessionTimeAttributes.MAT)
                5 -> filters.add(SessionTimeAttributes.DBOX)
                6 -> filters.add(SessionTimeAttributes.PRIME)
                7 -> filters.add(SessionTimeAttributes.XD)
                8 -> filters.add(SessionTimeAttributes.BLUE)
                9 -> filters.add(SessionTimeAttributes.IMAX)
                10 -> filters.add(SessionTimeAttributes.HIBRIDA)
            }
        }
    }

    // An empty or all-false list therefore returns just [D2D].
    if (!filters.contains(SessionTimeAttributes.D3D)) {
        filters.add(SessionTimeAttributes.D2D)
    }

    return filters
}

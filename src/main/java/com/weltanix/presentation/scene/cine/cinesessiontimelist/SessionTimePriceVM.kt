/*
 * Bundles a list of session time attributes with a list of session time view models so both travel
 * together as one value.
 */
package com.weltanix.presentation.scene.cine.cinesessiontimelist

import com.weltanix.presentation.common.custom.sessiontimesroom.SessionTimeAttributes
import com.weltanix.presentation.common.custom.sessiontimesroom.SessionTimeVM

data class SessionTimePriceVM(
    val sessionTimeAttributes: List<SessionTimeAttributes>,
    val sessionTimeVM: List<SessionTimeVM>
)

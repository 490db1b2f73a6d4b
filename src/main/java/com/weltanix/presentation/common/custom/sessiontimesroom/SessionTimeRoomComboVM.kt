/*
 * Groups a room, identified by an Int name, with its attributes and sessions.
 */
package com.weltanix.presentation.common.custom.sessiontimesroom

data class SessionTimeRoomComboVM(
    val name: Int,
    val attributes: List<SessionTimeAttributes>,
    val sessions: List<SessionTimeVM>
)

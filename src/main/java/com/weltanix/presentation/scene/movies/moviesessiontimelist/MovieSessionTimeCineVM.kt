/*
 * One cinema in the session list, with its id, name, address and the rooms and session times it
 * offers.
 */
package com.weltanix.presentation.scene.movies.moviesessiontimelist

import com.weltanix.presentation.common.custom.sessiontimesroom.SessionTimeRoomComboVM

data class MovieSessionTimeCineVM(
    val id: Int,
    val name: String,
    val address: String,
    val rooms: List<SessionTimeRoomComboVM>
)

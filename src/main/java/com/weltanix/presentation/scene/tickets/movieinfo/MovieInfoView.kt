/*
 * Contract for the movie info view: emits a session id and shows a SessionTimeVM and a
 * chosen-seats text.
 */
package com.weltanix.presentation.scene.tickets.movieinfo

import com.weltanix.presentation.common.BaseView

import io.reactivex.Observable

interface MovieInfoView : BaseView {

    val onSessionIdObtained: Observable<String>
    fun displayMovieInformation(sessionTimeVM: SessionTimeVM)
    fun displayChosenSeats(seats: String)
}

/*
 * Contract between the cinema view and its presenter: an event for view setup and a callback that
 * delivers the cinema name.
 */
package com.weltanix.presentation.common.custom.cineinfo

import io.reactivex.Observable

interface CineInfoView {
    val onViewInit: Observable<Unit>
    fun displayCineName(name: String, isPrepareSnackAvailable: Boolean)
}

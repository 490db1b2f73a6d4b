/*
 * Maps a domain Cine to a CineVM, adding the single-cinema flag supplied by the presenter.
 */
package com.weltanix.presentation.scene.cineselectbar

import com.weltanix.domain.model.Cine

internal fun Cine.toViewModel(isOnlyTheaterCity: Boolean) =
    CineVM(id, name, isSnackbarAvailable, isIndoorSaleTicketPurchaseAvailable, isOnlyTheaterCity)

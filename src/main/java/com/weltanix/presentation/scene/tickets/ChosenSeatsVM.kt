/*
 * Groups chosen seats by seat type, with a flag for showing the super-saver notice.
 */
package com.weltanix.presentation.scene.tickets

data class ChosenSeatsVM(
        val seatTickets: Map<SeatTypeVM, List<SeatVM>>,
        val showSuperSaverNotice : Boolean)

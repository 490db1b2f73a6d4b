/*
 * Pairs an optional indoorSale text with a list of seats.
 */
package com.weltanix.presentation.scene.tickets.seatselection

data class IndoorSaleDialogParamsVM(val indoorSale: String?, val seats: List<SeatVM>)

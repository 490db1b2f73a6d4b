/*
 * Associates each pre-booking stage with a fixed integer code.
 */
package com.weltanix.presentation.scene.tickets.seatselection

enum class SeatPreBookingStatus(val code: Int) {

    SEAT_SELECTION(1),

    TICKET_SELECTION(2),

    PIX_PAYMENT(3),

    CANCEL_PRE_BOOKING(99)

}

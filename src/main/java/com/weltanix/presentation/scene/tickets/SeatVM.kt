/*
 * Pairs a seat's name and code with its type and payment options.
 */
package com.weltanix.presentation.scene.tickets

data class SeatVM(
    val seatName: String,
    val seatCode: String,
    val type: SeatTypeVM,
    val listPayment: List<PaymentMethodVM>
)

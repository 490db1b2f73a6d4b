/*
 * Pairs one seat's name, code and type with its chosen payment method, entered value, optional
 * price and optional fee; the method defaults to Empty.
 */
package com.weltanix.presentation.scene.tickets

data class ChosenPaymentMethodVM(
        var paymentMethodTypeVM: PaymentMethodTypeVM = PaymentMethodTypeVM.Empty(),
        var fieldValue: String,
        val seatName: String,
        val seatCode: String,
        val seatTypeVM: SeatTypeVM,
        val price: Double?,
        val fee: Double?
)

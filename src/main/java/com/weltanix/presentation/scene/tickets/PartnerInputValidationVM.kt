/*
 * Bundles a raw input value with its seat type and payment method.
 */
package com.weltanix.presentation.scene.tickets

data class PartnerInputValidationVM(
    val value: String,
    val seatType: SeatTypeVM,
    val paymentMethodTypeVM: PaymentMethodTypeVM
)

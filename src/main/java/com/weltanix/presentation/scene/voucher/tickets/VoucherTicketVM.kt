/*
 * Holds one seat's ticket: its seat name, its ticket kind and its bar code text.
 */
package com.weltanix.presentation.scene.voucher.tickets

/**
 * Data-class equality here relies on ticketType's own equality.
 */
data class VoucherTicketVM(
    val seatName: String,
    val ticketType: VoucherTicketTypeVM,
    val barCode: String
)

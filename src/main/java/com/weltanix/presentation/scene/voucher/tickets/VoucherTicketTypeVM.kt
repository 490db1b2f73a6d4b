/*
 * Defines the closed set of ticket kinds that a voucher ticket can carry, so a Kotlin `when` over
 * it must cover every case. Each case is a stateless singleton except the generic one, which
 * carries its own name.
 */
package com.weltanix.presentation.scene.voucher.tickets

sealed class VoucherTicketTypeVM {
    object EmptyVoucherTicketVM : VoucherTicketTypeVM()
    object FullPriceVoucherTicketVM : VoucherTicketTypeVM()
    object LoyaltyProgramVoucherTicketVM : VoucherTicketTypeVM()
    object HalfPriceVoucherTicketVM : VoucherTicketTypeVM()

    object HalfPriceBradescoVoucherTicketVM : VoucherTicketTypeVM()

    object HalfPriceVivoVoucherTicketVM: VoucherTicketTypeVM()

    object HalfPriceChubbVoucherTicketVM: VoucherTicketTypeVM()

    object SuperSaverVoucherTicketVM : VoucherTicketTypeVM()
    /**
     * This is the only case that carries data. It is a plain class, not a data class, so two
     * instances with equal ticketName values still compare unequal.
     */
    class GenericVoucherTicketVM(
        val ticketName: String
    ) : VoucherTicketTypeVM()

    object HalfPriceEloVoucherTicketVM: VoucherTicketTypeVM()

    object LoyaltyProgramVoucherTicketClubVM: VoucherTicketTypeVM()

    object NationalEloVoucherTicketVM : VoucherTicketTypeVM()

}

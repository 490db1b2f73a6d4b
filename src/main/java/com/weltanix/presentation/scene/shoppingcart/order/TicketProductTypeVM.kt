/*
 * Closed set of ticket kinds that a cart line can carry. Because the class is sealed, a when over
 * it can be exhaustive without an else branch.
 */
package com.weltanix.presentation.scene.shoppingcart.order

sealed class TicketProductTypeVM {
    object EmptyTicketVM : TicketProductTypeVM()
    object FullPriceTicketVM : TicketProductTypeVM()
    object HalfPriceTicketVM : TicketProductTypeVM()
    object HalfPriceBradescoTicketVM : TicketProductTypeVM()
    /**
     * This is a plain class, not a data class, so two instances are equal only if they are the
     * same object and must be matched with an is check.
     */
    class HalfPriceVivoTicketVM(val hasLoyaltyProgramSubscription: Boolean) : TicketProductTypeVM()
    object HalfPriceChubbTicketVM : TicketProductTypeVM()
    object SuperSavertTicketVM : TicketProductTypeVM()
    object LoyaltyProgramTicketVM : TicketProductTypeVM()
    /**
     * Carries a free-form name for kinds that have no dedicated case.
     */
    class GenericTicketVM(val ticketName: String) : TicketProductTypeVM()
    object HalfPriceEloTicketVM : TicketProductTypeVM()
    object LoyaltyProgramTicketClubVM : TicketProductTypeVM()
    object NationalEloTicketVM : TicketProductTypeVM()
}

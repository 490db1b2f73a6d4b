/*
 * Models each ticket kind as a subclass of one sealed base, so a when over TicketTypeVM can cover
 * every kind. Every subclass except Generic passes only price and total, which leaves name and
 * partnerId null.
 */
package com.weltanix.presentation.scene.myorder.myorder

sealed class TicketTypeVM(val price: Double?, val total: Double, val name: String? = null, val partnerId: Int? = null) {
    class FullPrice(price: Double?, total: Double) : TicketTypeVM(price, total)
    class HalfPriceBradesco(price: Double?, total: Double) : TicketTypeVM(price, total)
    class HalfPriceVivo(price: Double?, total: Double) : TicketTypeVM(price, total)
    class HalfPriceChubb(price: Double?, total: Double) : TicketTypeVM(price, total)
    class HalfPrice(price: Double?, total: Double) : TicketTypeVM(price, total)
    class LoyaltyProgram(price: Double?, total: Double) : TicketTypeVM(price, total)
    /**
     * Takes no arguments; its price is always null and its total always 0.0.
     */
    class SuperSaver : TicketTypeVM(null, 0.0)
    /**
     * The only subclass that sets name and partnerId, both non-null here.
     */
    class Generic(price: Double?, total: Double, name: String, partnerId: Int) :
        TicketTypeVM(price, total, name, partnerId)
    class HalfPriceElo(price: Double?, total: Double) : TicketTypeVM(price, total)

    class NationalElo(price: Double?, total: Double) : TicketTypeVM(price, total)
    class LoyaltyProgramClub(price: Double?, total: Double) : TicketTypeVM(price, total)

}

/*
 * Tags the kind of ticket product behind a payment option, storing only the name, loyalty flag and
 * quantity that some kinds need. Kinds without data are singleton objects, and the rest are plain
 * classes built each time they are used.
 */
package com.weltanix.domain.model

/**
 * Defaults mirror TicketPaymentType: name and loyalty flag are null, and quantity is 0 unless a
 * subclass passes a value.
 */
sealed class TicketProductType constructor(
    val name: String? = null,
    val hasLoyaltyProgramSubscription: Boolean? = null,
    val quantity: Int? = 0
) {
    /**
     * None of the TicketPaymentType subclasses maps to Empty.
     */
    object Empty : TicketProductType()
    object FullPrice : TicketProductType()
    class HalfPriceBradesco(
        quantity: Int?
    ) : TicketProductType(quantity = quantity)

    class HalfPriceVivo(
        hasLoyaltyProgramSubscription: Boolean?
    ) : TicketProductType(hasLoyaltyProgramSubscription = hasLoyaltyProgramSubscription)

    object HalfPriceChubb : TicketProductType()
    object HalfPrice : TicketProductType()
    object SuperSaver : TicketProductType()
    class HalfPriceElo(
        quantity: Int?
    ) : TicketProductType(quantity = quantity)

    class NationalElo(
        quantity: Int?
    ) : TicketProductType(quantity = quantity)

    class LoyaltyProgram(
        hasLoyaltyProgramSubscription: Boolean?
    ) : TicketProductType(hasLoyaltyProgramSubscription = hasLoyaltyProgramSubscription)

    class LoyaltyProgramClub(
        hasLoyaltyProgramSubscription: Boolean?,
        quantity: Int?
    ) : TicketProductType(hasLoyaltyProgramSubscription = hasLoyaltyProgramSubscription, quantity = quantity)

    class Generic(
        name: String,
        hasLoyaltyProgramSubscription: Boolean?,
        quantity: Int?
    ) : TicketProductType(
        name = name,
        hasLoyaltyProgramSubscription = hasLoyaltyProgramSubscription,
        quantity = quantity
    )
}

/*
 * Models each payment option as a sealed subclass, so callers can match the variants exhaustively
 * with when. Each subclass forwards only the fields its variant carries, and the rest keep the
 * base defaults.
 */
package com.weltanix.presentation.scene.tickets

/**
 * partnerId is null only for Empty, because every other subclass requires a non-null Int. Plain
 * classes without equals mean two instances holding the same values are not equal under ==.
 */
sealed class PaymentMethodTypeVM(
    val partnerId: Int?,
    val name: String? = null,
    val hasLoyaltyProgramSubscription: Boolean? = false,
    val quantity: Int? = 0
) {

    /**
     * Passes only null, so name is null, the subscription flag is false and quantity is 0.
     */
    class Empty : PaymentMethodTypeVM(null)

    class FullPrice(
        partnerId: Int
    ) : PaymentMethodTypeVM(partnerId)

    class HalfPrice(
        partnerId: Int
    ) : PaymentMethodTypeVM(partnerId)

    class SuperSaver(
        partnerId: Int
    ) : PaymentMethodTypeVM(partnerId)

    class HalfPriceChubb(
        partnerId: Int
    ) : PaymentMethodTypeVM(partnerId)

    /**
     * Named arguments skip name and the subscription flag, leaving them null and false. A null
     * quantity passed in replaces the 0 default.
     */
    class HalfPriceElo(
        partnerId: Int,
        quantity: Int?
    ) : PaymentMethodTypeVM(
        partnerId,
        quantity = quantity
    )

    class NationalElo(
        partnerId: Int,
        quantity: Int?
    ) : PaymentMethodTypeVM(
        partnerId,
        quantity = quantity
    )

    /**
     * Here quantity keeps its 0 default, and a null subscription flag passed in replaces the false
     * default.
     */
    class HalfPriceVivo(
        partnerId: Int,
        hasLoyaltyProgramSubscription: Boolean?
    ) : PaymentMethodTypeVM(
        partnerId,
        hasLoyaltyProgramSubscription = hasLoyaltyProgramSubscription
    )

    class LoyaltyProgram(
        partnerId: Int,
        hasLoyaltyProgramSubscription: Boolean?
    ) : PaymentMethodTypeVM(
        partnerId,
        hasLoyaltyProgramSubscription = hasLoyaltyProgramSubscription
    )

    class LoyaltyProgramClub(
        partnerId: Int,
        hasLoyaltyProgramSubscription: Boolean?,
        quantity: Int?
    ) : PaymentMethodTypeVM(
        partnerId,
        quantity = quantity,
        hasLoyaltyProgramSubscription = hasLoyaltyProgramSubscription
    )

    class HalfPriceBradesco(
        partnerId: Int,
        quantity: Int?
    ) : PaymentMethodTypeVM(
        partnerId,
        quantity = quantity
    )

    /**
     * The only variant that sets name; it forwards all four values by position.
     */
    class Generic(
        partnerId: Int,
        name: String,
        hasLoyaltyProgramSubscription: Boolean?,
        quantity: Int?
    ) : PaymentMethodTypeVM(partnerId, name, hasLoyaltyProgramSubscription, quantity)
}

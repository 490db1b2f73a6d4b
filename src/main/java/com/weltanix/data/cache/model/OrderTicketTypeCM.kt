/*
 * Models the cached ticket-type choices for an order as a closed set of subclasses under one
 * abstract base. Each subclass sets the `type` tag to its own TicketProductTypeCM constant and
 * passes every other value straight through. Because the base constructor is private, callers pick
 * a variant by choosing which subclass to build, not by setting `type` themselves. Most variants
 * share the same thirteen-argument shape. SuperSaver drops the pricing inputs, and the two loyalty
 * variants add a subscription flag, with the club one also taking a quantity. All fields are
 * read-only vals, fixed once at construction.
 */
package com.weltanix.data.cache.model

import java.math.BigDecimal

/**
 * The private constructor can still be called by the nested subclasses, because Kotlin lets nested
 * classes use the private members of their outer class. No class declared outside this body can
 * extend it. The class is abstract but not sealed, so a `when` over an OrderTicketTypeCM needs an
 * `else` branch. `type` is declared nullable, yet every subclass here passes a non-null constant.
 * Subclasses that omit `hasLoyaltyProgramSubscription` get null, and those that omit `quantity`
 * get 0. No equals is overridden anywhere here, so two instances holding identical values still
 * compare unequal.
 */
abstract class OrderTicketTypeCM private constructor(
    val name: String,
    val messageHelp: String,
    val partner: Int,
    val type: TicketProductTypeCM?,
    val price: BigDecimal,
    val total: BigDecimal,
    val available: Boolean,
    val indoorDiscount: Double?,
    val hasLoyaltyProgramSubscription: Boolean? = null,
    val quantity: Int? = 0,
    val displayName: String?,
    val description: String?,
    val urlBanner: String?,
    val vivoClubFanCategoryType: Int?,
    val vivoClubFanPartner: Int?,
    val points: Double?
) {

    /**
     * Sets price and total to BigDecimal.ZERO and indoorDiscount to null, so no amount from the
     * caller is ever stored for this variant. When testing these zeros against other BigDecimals,
     * use compareTo rather than equals, since equals also compares scale: ZERO equals 0 but not
     * 0.00. Quantity stays at the base default of 0, and the subscription flag stays null.
     */
    class SuperSaver(
        name: String,
        messageHelp: String,
        partner: Int,
        available: Boolean,
        displayName: String?,
        description: String?,
        urlBanner: String?,
        vivoClubFanCategoryType: Int?,
        vivoClubFanPartner: Int?,
        points: Double?
    ) : OrderTicketTypeCM(
        name = name,
        messageHelp = messageHelp,
        partner = partner,
        type = TicketProductTypeCM.SUPER_SAVER,
        price = BigDecimal.ZERO,
        total = BigDecimal.ZERO,
        available = available,
        indoorDiscount = null,
        displayName = displayName,
        description = description,
        urlBanner = urlBanner,
        vivoClubFanCategoryType = vivoClubFanCategoryType,
        vivoClubFanPartner = vivoClubFanPartner,
        points = points
    )

    /**
     * Tags the entry FULL_PRICE and stores price, total and indoorDiscount exactly as given.
     * Nothing checks that total relates to price or that the discount falls in any range. Quantity
     * keeps its default of 0 and the subscription flag its default of null.
     */
    class FullPrice(
        name: String,
        messageHelp: String,
        partner: Int,
        price: BigDecimal,
        total: BigDecimal,
        available: Boolean,
        indoorDiscount: Double?,
        displayName: String?,
        description: String?,
        urlBanner: String?,
        vivoClubFanCategoryType: Int?,
        vivoClubFanPartner: Int?,
        points: Double?
    ) : OrderTicketTypeCM(
        name = name,
        messageHelp = messageHelp,
        partner = partner,
        type = TicketProductTypeCM.FULL_PRICE,
        price = price,
        total = total,
        available = available,
        indoorDiscount = indoorDiscount,
        displayName = displayName,
        description = description,
        urlBanner = urlBanner,
        vivoClubFanCategoryType = vivoClubFanCategoryType,
        vivoClubFanPartner = vivoClubFanPartner,
        points = points
    )

    /**
     * Same arguments and pass-through as FullPrice; only the stored tag differs, here
     * HALF_PRICE_BRADESCO. Price and total are taken as supplied and are not halved here.
     */
    class HalfPriceBradesco(
        name: String,
        messageHelp: String,
        partner: Int,
        price: BigDecimal,
        total: BigDecimal,
        available: Boolean,
        indoorDiscount: Double?,
        displayName: String?,
        description: String?,
        urlBanner: String?,
        vivoClubFanCategoryType: Int?,
        vivoClubFanPartner: Int?,
        points: Double?
    ) : OrderTicketTypeCM(
        name = name,
        messageHelp = messageHelp,
        partner = partner,
        type = TicketProductTypeCM.HALF_PRICE_BRADESCO,
        price = price,
        total = total,
        available = available,
        indoorDiscount = indoorDiscount,
        displayName = displayName,
        description = description,
        urlBanner = urlBanner,
        vivoClubFanCategoryType = vivoClubFanCategoryType,
        vivoClubFanPartner = vivoClubFanPartner,
        points = points
    )

    /**
     * Same shape as FullPrice, tagged HALF_PRICE_VIVO. Any price reduction must already be
     * reflected in the price and total the caller passes in.
     */
    class HalfPriceVivo(
        name: String,
        messageHelp: String,
        partner: Int,
        price: BigDecimal,
        total: BigDecimal,
        available: Boolean,
        indoorDiscount: Double?,
        displayName: String?,
        description: String?,
        urlBanner: String?,
        vivoClubFanCategoryType: Int?,
        vivoClubFanPartner: Int?,
        points: Double?
    ) : OrderTicketTypeCM(
        name = name,
        messageHelp = messageHelp,
        partner = partner,
        type = TicketProductTypeCM.HALF_PRICE_VIVO,
        price = price,
        total = total,
        available = available,
        indoorDiscount = indoorDiscount,
        displayName = displayName,
        description = description,
        urlBanner = urlBanner,
        vivoClubFanCategoryType = vivoClubFanCategoryType,
        vivoClubFanPartner = vivoClubFanPartner,
        points = points
    )

    /**
     * Identical to FullPrice apart from the HALF_PRICE_CHUBB tag. Quantity defaults to 0 and the
     * subscription flag to null.
     */
    class HalfPriceChubb(
        name: String,
        messageHelp: String,
        partner: Int,
        price: BigDecimal,
        total: BigDecimal,
        available: Boolean,
        indoorDiscount: Double?,
        displayName: String?,
        description: String?,
        urlBanner: String?,
        vivoClubFanCategoryType: Int?,
        vivoClubFanPartner: Int?,
        points: Double?
    ) : OrderTicketTypeCM(
        name = name,
        messageHelp = messageHelp,
        partner = partner,
        type = TicketProductTypeCM.HALF_PRICE_CHUBB,
        price = price,
        total = total,
        available = available,
        indoorDiscount = indoorDiscount,
        displayName = displayName,
        description = description,
        urlBanner = urlBanner,
        vivoClubFanCategoryType = vivoClubFanCategoryType,
        vivoClubFanPartner = vivoClubFanPartner,
        points = points
    )

    /**
     * Same pass-through as FullPrice with the HALF_PRICE tag. Amounts are stored unchanged, with
     * no arithmetic applied to price or total.
     */
    class HalfPrice(
        name: String,
        messageHelp: String,
        partner: Int,
        price: BigDecimal,
        total: BigDecimal,
        available: Boolean,
        indoorDiscount: Double?,
        displayName: String?,
        description: String?,
        urlBanner: String?,
        vivoClubFanCategoryType: Int?,
        vivoClubFanPartner: Int?,
        points: Double?
    ) : OrderTicketTypeCM(
        name = name,
        messageHelp = messageHelp,
        partner = partner,
        type = TicketProductTypeCM.HALF_PRICE,
        price = price,
        total = total,
        available = available,
        indoorDiscount = indoorDiscount,
        displayName = displayName,
        description = description,
        urlBanner = urlBanner,
        vivoClubFanCategoryType = vivoClubFanCategoryType,
        vivoClubFanPartner = vivoClubFanPartner,
        points = points
    )

    /**
     * Same pass-through as FullPrice, tagged HALF_PRICE_ELO. Callers tell this apart from the
     * other half-price variants only by class or `type`.
     */
    class HalfPriceElo(
        name: String,
        messageHelp: String,
        partner: Int,
        price: BigDecimal,
        total: BigDecimal,
        available: Boolean,
        indoorDiscount: Double?,
        displayName: String?,
        description: String?,
        urlBanner: String?,
        vivoClubFanCategoryType: Int?,
        vivoClubFanPartner: Int?,
        points: Double?
    ) : OrderTicketTypeCM(
        name = name,
        messageHelp = messageHelp,
        partner = partner,
        type = TicketProductTypeCM.HALF_PRICE_ELO,
        price = price,
        total = total,
        available = available,
        indoorDiscount = indoorDiscount,
        displayName = displayName,
        description = description,
        urlBanner = urlBanner,
        vivoClubFanCategoryType = vivoClubFanCategoryType,
        vivoClubFanPartner = vivoClubFanPartner,
        points = points
    )

    /**
     * Same thirteen arguments as FullPrice, tagged NATIONAL_ELO. Every value is stored as given.
     */
    class NationalElo(
        name: String,
        messageHelp: String,
        partner: Int,
        price: BigDecimal,
        total: BigDecimal,
        available: Boolean,
        indoorDiscount: Double?,
        displayName: String?,
        description: String?,
        urlBanner: String?,
        vivoClubFanCategoryType: Int?,
        vivoClubFanPartner: Int?,
        points: Double?
    ) : OrderTicketTypeCM(
        name = name,
        messageHelp = messageHelp,
        partner = partner,
        type = TicketProductTypeCM.NATIONAL_ELO,
        price = price,
        total = total,
        available = available,
        indoorDiscount = indoorDiscount,
        displayName = displayName,
        description = description,
        urlBanner = urlBanner,
        vivoClubFanCategoryType = vivoClubFanCategoryType,
        vivoClubFanPartner = vivoClubFanPartner,
        points = points
    )

    /**
     * Same shape as FullPrice with the GENERIC tag. It carries the same fields as the other priced
     * variants, so a caller can build it from any full set of those values.
     */
    class Generic(
        name: String,
        messageHelp: String,
        partner: Int,
        price: BigDecimal,
        total: BigDecimal,
        available: Boolean,
        indoorDiscount: Double?,
        displayName: String?,
        description: String?,
        urlBanner: String?,
        vivoClubFanCategoryType: Int?,
        vivoClubFanPartner: Int?,
        points: Double?
    ) : OrderTicketTypeCM(
        name = name,
        messageHelp = messageHelp,
        partner = partner,
        type = TicketProductTypeCM.GENERIC,
        price = price,
        total = total,
        available = available,
        indoorDiscount = indoorDiscount,
        displayName = displayName,
        description = description,
        urlBanner = urlBanner,
        vivoClubFanCategoryType = vivoClubFanCategoryType,
        vivoClubFanPartner = vivoClubFanPartner,
        points = points
    )

    /**
     * Adds hasLoyaltyProgramSubscription to the FullPrice shape and passes it through unchanged,
     * so it may be true, false or null. Readers must treat null separately from false. Tagged
     * LOYALTY_PROGRAM; quantity stays at the base default of 0.
     */
    class LoyaltyProgram(
        name: String,
        messageHelp: String,
        partner: Int,
        price: BigDecimal,
        total: BigDecimal,
        available: Boolean,
        indoorDiscount: Double?,
        hasLoyaltyProgramSubscription: Boolean?,
        displayName: String?,
        description: String?,
        urlBanner: String?,
        vivoClubFanCategoryType: Int?,
        vivoClubFanPartner: Int?,
        points: Double?
    ) : OrderTicketTypeCM(
        name = name,
        messageHelp = messageHelp,
        partner = partner,
        type = TicketProductTypeCM.LOYALTY_PROGRAM,
        price = price,
        total = total,
        available = available,
        indoorDiscount = indoorDiscount,
        hasLoyaltyProgramSubscription = hasLoyaltyProgramSubscription,
        displayName = displayName,
        description = description,
        urlBanner = urlBanner,
        vivoClubFanCategoryType = vivoClubFanCategoryType,
        vivoClubFanPartner = vivoClubFanPartner,
        points = points
    )

    /**
     * Takes quantity as an Int? and passes it through, which overrides the base default of 0. This
     * makes it the only variant whose quantity can be null. Code reading `quantity` should handle
     * both null and 0, for example with `quantity ?: 0`. Tagged LOYALTY_PROGRAM_CLUB.
     */
    class LoyaltyProgramClub(
        name: String,
        messageHelp: String,
        partner: Int,
        price: BigDecimal,
        total: BigDecimal,
        available: Boolean,
        indoorDiscount: Double?,
        hasLoyaltyProgramSubscription: Boolean?,
        quantity: Int?,
        displayName: String?,
        description: String?,
        urlBanner: String?,
        vivoClubFanCategoryType: Int?,
        vivoClubFanPartner: Int?,
        points: Double?
    ) : OrderTicketTypeCM(
        name = name,
        messageHelp = messageHelp,
        partner = partner,
        type = TicketProductTypeCM.LOYALTY_PROGRAM_CLUB,
        price = price,
        total = total,
        available = available,
        indoorDiscount = indoorDiscount,
        hasLoyaltyProgramSubscription = hasLoyaltyProgramSubscription,
        quantity = quantity,
        displayName = displayName,
        description = description,
        urlBanner = urlBanner,
        vivoClubFanCategoryType = vivoClubFanCategoryType,
        vivoClubFanPartner = vivoClubFanPartner,
        points = points
    )
}

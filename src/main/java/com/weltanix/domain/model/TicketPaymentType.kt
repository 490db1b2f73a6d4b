/*
 * Models each way a ticket can be paid for as a subclass of one sealed base that holds pricing,
 * partner and display fields. Every subclass forwards its constructor arguments to the base and
 * fixes `type` to the matching TicketProductType. It hands over quantity, the loyalty flag or the
 * name only where that product type stores them. Some subclasses change inputs on the way:
 * LoyaltyProgram and SuperSaver store a null indoorDiscount, and LoyaltyProgramClub stores zero
 * price and total. The base declares no abstract members, so callers tell the options apart by
 * type checks on the subclass or on `type`.
 */
package com.weltanix.domain.model

/**
 * Base fields are read-only and set only through subclass constructors. Defaults apply only when
 * an argument is omitted: subclasses that do not forward quantity get 0, and those that do not
 * forward the loyalty flag get null. A subclass that forwards an explicit null quantity stores
 * null, not 0. `partner` and `total` are the only non-null numbers.
 */
sealed class TicketPaymentType constructor(
    val name: String?,
    val messageHelp: String?,
    val partner: Int,
    val type: TicketProductType?,
    val price: Double?,
    val total: Double,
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
     * Maps to the FullPrice singleton, so `type === TicketProductType.FullPrice` holds for every
     * instance. Quantity stays at the base default of 0 and the loyalty flag stays null.
     */
    class FullPrice(
        name: String,
        messageHelp: String,
        partner: Int,
        price: Double?,
        total: Double,
        indoorDiscount: Double?,
        displayName: String?,
        description: String?,
        urlBanner: String?,
        vivoClubFanCategoryType: Int?,
        vivoClubFanPartner: Int?,
        points: Double?
    ) : TicketPaymentType(
        name = name, messageHelp = messageHelp, partner = partner, type = TicketProductType.FullPrice,
        price = price, total = total, indoorDiscount = indoorDiscount,
        displayName = displayName, description = description, urlBanner = urlBanner, vivoClubFanCategoryType = vivoClubFanCategoryType,
        vivoClubFanPartner = vivoClubFanPartner, points = points
    )

    /**
     * Passes quantity both to the base and to a new HalfPriceBradesco product type, so the two
     * values match. Product types built as classes, like this one, do not override equals, so two
     * instances with the same quantity compare unequal; check them with `is` instead.
     */
    class HalfPriceBradesco(
        name: String,
        messageHelp: String,
        partner: Int,
        price: Double?,
        total: Double,
        indoorDiscount: Double?,
        quantity: Int?,
        displayName: String?,
        description: String?,
        urlBanner: String?,
        vivoClubFanCategoryType: Int?,
        vivoClubFanPartner: Int?,
        points: Double?
    ) : TicketPaymentType(
        name = name, messageHelp = messageHelp, partner = partner,
        type = TicketProductType.HalfPriceBradesco(quantity),
        price = price, total = total, indoorDiscount = indoorDiscount, quantity = quantity,
        displayName = displayName, description = description, urlBanner = urlBanner, vivoClubFanCategoryType = vivoClubFanCategoryType,
        vivoClubFanPartner = vivoClubFanPartner,  points = points
    )

    /**
     * One of two options, with HalfPriceChubb, that accept a null name. The loyalty flag goes to
     * both the base and the product type, while quantity is left at 0.
     */
    class HalfPriceVivo(
        name: String?,
        messageHelp: String,
        partner: Int,
        price: Double?,
        total: Double,
        indoorDiscount: Double?,
        hasLoyaltyProgramSubscription: Boolean?,
        displayName: String?,
        description: String?,
        urlBanner: String?,
        vivoClubFanCategoryType: Int?,
        vivoClubFanPartner: Int?,
        points: Double?
    ) : TicketPaymentType(
        name = name, messageHelp = messageHelp, partner = partner,
        type = TicketProductType.HalfPriceVivo(hasLoyaltyProgramSubscription),
        price = price, total = total, indoorDiscount = indoorDiscount,
        hasLoyaltyProgramSubscription = hasLoyaltyProgramSubscription,
        displayName = displayName, description = description, urlBanner = urlBanner, vivoClubFanCategoryType = vivoClubFanCategoryType,
        vivoClubFanPartner = vivoClubFanPartner, points = points
    )

    /**
     * Maps to the HalfPriceChubb singleton and forwards indoorDiscount unchanged. Unlike
     * HalfPriceVivo, it carries no loyalty flag.
     */
    class HalfPriceChubb(
        name: String?,
        messageHelp: String,
        partner: Int,
        price: Double?,
        total: Double,
        indoorDiscount: Double?,
        displayName: String?,
        description: String?,
        urlBanner: String?,
        vivoClubFanCategoryType: Int?,
        vivoClubFanPartner: Int?,
        points: Double?
    ) : TicketPaymentType(
        name = name, messageHelp = messageHelp, partner = partner,
        type = TicketProductType.HalfPriceChubb,
        price = price, total = total, indoorDiscount = indoorDiscount,
        displayName = displayName, description = description, urlBanner = urlBanner, vivoClubFanCategoryType = vivoClubFanCategoryType,
        vivoClubFanPartner = vivoClubFanPartner, points = points
    )

    /**
     * Same shape as HalfPriceChubb, but it requires a non-null name and maps to the HalfPrice
     * singleton.
     */
    class HalfPrice(
        name: String,
        messageHelp: String,
        partner: Int,
        price: Double?,
        total: Double,
        indoorDiscount: Double?,
        displayName: String?,
        description: String?,
        urlBanner: String?,
        vivoClubFanCategoryType: Int?,
        vivoClubFanPartner: Int?,
        points: Double?
    ) : TicketPaymentType(
        name = name, messageHelp = messageHelp, partner = partner,
        type = TicketProductType.HalfPrice,
        price = price, total = total, indoorDiscount = indoorDiscount,
        displayName = displayName, description = description, urlBanner = urlBanner, vivoClubFanCategoryType = vivoClubFanCategoryType,
        vivoClubFanPartner = vivoClubFanPartner, points = points
    )

    /**
     * The indoorDiscount argument is accepted but not forwarded, and the base always stores null.
     * For example, LoyaltyProgram(..., indoorDiscount = 5.0, ...) yields indoorDiscount == null.
     */
    class LoyaltyProgram(
        name: String,
        messageHelp: String,
        partner: Int,
        price: Double?,
        total: Double,
        indoorDiscount: Double?,
        hasLoyaltyProgramSubscription: Boolean?,
        displayName: String?,
        description: String?,
        urlBanner: String?,
        vivoClubFanCategoryType: Int?,
        vivoClubFanPartner: Int?,
        points: Double?
    ) : TicketPaymentType(
        name = name, messageHelp = messageHelp, partner = partner,
        type = TicketProductType.LoyaltyProgram(hasLoyaltyProgramSubscription),
        price = price, total = total, indoorDiscount = null,
        hasLoyaltyProgramSubscription = hasLoyaltyProgramSubscription,
        displayName = displayName, description = description, urlBanner = urlBanner, vivoClubFanCategoryType = vivoClubFanCategoryType,
        vivoClubFanPartner = vivoClubFanPartner, points = points
    )

    /**
     * The only option that passes its name into the product type, so TicketProductType.Generic
     * carries the same name string. It also forwards both the loyalty flag and quantity, so it
     * forwards more fields to its product type than any other option.
     */
    class Generic(
        name: String,
        messageHelp: String,
        partner: Int,
        price: Double?,
        total: Double,
        indoorDiscount: Double?,
        hasLoyaltyProgramSubscription: Boolean?,
        quantity: Int?,
        displayName: String?,
        description: String?,
        urlBanner: String?,
        vivoClubFanCategoryType: Int?,
        vivoClubFanPartner: Int?,
        points: Double?
    ) : TicketPaymentType(
        name = name, messageHelp = messageHelp, partner = partner,
        type = TicketProductType.Generic(name, hasLoyaltyProgramSubscription, quantity),
        price = price, total = total, indoorDiscount = indoorDiscount, hasLoyaltyProgramSubscription = hasLoyaltyProgramSubscription,
        quantity = quantity,
        displayName = displayName, description = description, urlBanner = urlBanner, vivoClubFanCategoryType = vivoClubFanCategoryType,
        vivoClubFanPartner = vivoClubFanPartner, points = points
    )

    /**
     * Takes no indoorDiscount parameter and always stores null for it. Price and total are
     * forwarded as given.
     */
    class SuperSaver(
        name: String,
        messageHelp: String,
        partner: Int,
        price: Double?,
        total: Double,
        displayName: String?,
        description: String?,
        urlBanner: String?,
        vivoClubFanCategoryType: Int?,
        vivoClubFanPartner: Int?,
        points: Double?
    ) : TicketPaymentType(
        name = name, messageHelp = messageHelp, partner = partner,
        type = TicketProductType.SuperSaver,
        price = price, indoorDiscount = null,
        total = total,
        displayName = displayName, description = description, urlBanner = urlBanner, vivoClubFanCategoryType = vivoClubFanCategoryType,
        vivoClubFanPartner = vivoClubFanPartner, points = points
    )

    /**
     * Forwards quantity to both the base and a HalfPriceElo product type, the same shape as
     * HalfPriceBradesco.
     */
    class HalfPriceElo(
        name: String,
        messageHelp: String,
        partner: Int,
        price: Double?,
        total: Double,
        indoorDiscount: Double?,
        quantity: Int?,
        displayName: String?,
        description: String?,
        urlBanner: String?,
        vivoClubFanCategoryType: Int?,
        vivoClubFanPartner: Int?,
        points: Double?
    ) : TicketPaymentType(
        name = name, messageHelp = messageHelp, partner = partner,
        type = TicketProductType.HalfPriceElo(quantity), price = price,
        total = total, indoorDiscount = indoorDiscount, quantity = quantity,
        displayName = displayName, description = description, urlBanner = urlBanner, vivoClubFanCategoryType = vivoClubFanCategoryType,
        vivoClubFanPartner = vivoClubFanPartner, points = points
    )

    /**
     * Built exactly like HalfPriceElo but tagged with NationalElo. Only the class of the instance,
     * or of `type`, tells the two apart.
     */
    class NationalElo(
        name: String,
        messageHelp: String,
        partner: Int,
        price: Double?,
        total: Double,
        indoorDiscount: Double?,
        quantity: Int?,
        displayName: String?,
        description: String?,
        urlBanner: String?,
        vivoClubFanCategoryType: Int?,
        vivoClubFanPartner: Int?,
        points: Double?
    ) : TicketPaymentType(
        name = name, messageHelp = messageHelp, partner = partner,
        type = TicketProductType.NationalElo(quantity), price = price,
        total = total, indoorDiscount = indoorDiscount, quantity = quantity,
        displayName = displayName, description = description, urlBanner = urlBanner, vivoClubFanCategoryType = vivoClubFanCategoryType,
        vivoClubFanPartner = vivoClubFanPartner, points = points
    )

    /**
     * Ignores the supplied price, total and indoorDiscount: the base always stores price 0.0,
     * total 0.0 and indoorDiscount null. Summing `total` across options therefore adds nothing for
     * this one. The loyalty flag and quantity go to both the base and the product type.
     */
    class LoyaltyProgramClub(
        name: String,
        messageHelp: String,
        partner: Int,
        price: Double?,
        total: Double,
        indoorDiscount: Double?,
        hasLoyaltyProgramSubscription: Boolean?,
        quantity: Int?,
        displayName: String?,
        description: String?,
        urlBanner: String?,
        vivoClubFanCategoryType: Int?,
        vivoClubFanPartner: Int?,
        points: Double?
    ) : TicketPaymentType(
        name = name, messageHelp = messageHelp, partner = partner,
        type = TicketProductType.LoyaltyProgramClub(hasLoyaltyProgramSubscription, quantity), price = 0.0,
        total = 0.0, hasLoyaltyProgramSubscription = hasLoyaltyProgramSubscription,
        quantity = quantity, indoorDiscount = null,
        displayName = displayName, description = description, urlBanner = urlBanner, vivoClubFanCategoryType = vivoClubFanCategoryType,
        vivoClubFanPartner = vivoClubFanPartner, points = points
    )
}

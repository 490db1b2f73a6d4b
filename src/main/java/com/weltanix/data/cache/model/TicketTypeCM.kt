/*
 * Holds cached ticket-type records as immutable objects: one open base class carries every field,
 * and eleven nested subclasses each pin the type field to one TicketProductTypeCM constant while
 * passing the caller's other values straight up to the base constructor. The subclasses declare no
 * members of their own, so every property lives on the base, and for any subclass instance the
 * runtime class and the type field agree. Only four subclasses forward the subscription flag and
 * only two forward quantity; the rest leave the base defaults of false and 0. No step checks or
 * computes values, so whatever the caller passes, nulls included, is stored as given.
 */
package com.weltanix.data.cache.model

import java.math.BigDecimal

/**
 * Base record for one ticket option; it is open so the nested subclasses can extend it, and it can
 * also be built directly with any TicketProductTypeCM, in which case type need not match any
 * subclass. It is not a data class, so two instances holding equal values are not equal under ==
 * and get no value-based hashCode or toString. The defaults apply only when an argument is
 * omitted: passing null for hasLoyaltyProgramSubscription or quantity stores null, not false or 0.
 * price and total are kept as separate BigDecimals with no check tying one to the other.
 */
open class TicketTypeCM (
        val name: String,
        val messageHelp: String,
        val partner: Int,
        val type: TicketProductTypeCM,
        val price: BigDecimal,
        val total: BigDecimal,
        val indoorDiscount: Double?,
        val hasLoyaltyProgramSubscription: Boolean? = false,
        val quantity: Int? = 0,
        val displayName: String?,
        val description: String?,
        val urlBanner: String?,
        val vivoClubFanCategoryType: Int?,
        val vivoClubFanPartner: Int?,
        val points:Double?
) {

    /**
     * Fixes type to FULL_PRICE; hasLoyaltyProgramSubscription and quantity are not accepted here,
     * so every instance gets the base defaults false and 0.
     */
    class FullPrice(
            name: String,
            messageHelp: String,
            partner: Int,
            price: BigDecimal,
            total: BigDecimal,
            indoorDiscount: Double?,
            displayName: String?,
            description: String?,
            urlBanner: String?,
            vivoClubFanCategoryType: Int?,
            vivoClubFanPartner: Int?,
            points:Double?
    ) : TicketTypeCM(
            name = name,
            messageHelp = messageHelp,
            partner = partner,
            type = TicketProductTypeCM.FULL_PRICE,
            price = price,
            total = total,
            indoorDiscount = indoorDiscount,
            displayName = displayName,
            description = description,
            urlBanner = urlBanner,
            vivoClubFanCategoryType = vivoClubFanCategoryType,
            vivoClubFanPartner = vivoClubFanPartner,
            points = points
    )

    /**
     * Same parameter list as FullPrice but pins type to its own half-price constant; the
     * subscription flag and quantity again fall back to false and 0.
     */
    class HalfPriceBradesco(
            name: String,
            messageHelp: String,
            partner: Int,
            price: BigDecimal,
            total: BigDecimal,
            indoorDiscount: Double?,
            displayName: String?,
            description: String?,
            urlBanner: String?,
            vivoClubFanCategoryType: Int?,
            vivoClubFanPartner: Int?,
            points:Double?
    ) : TicketTypeCM(
            name = name,
            messageHelp = messageHelp,
            partner = partner,
            type = TicketProductTypeCM.HALF_PRICE_BRADESCO,
            price = price,
            total = total,
            indoorDiscount = indoorDiscount,
            displayName = displayName,
            description = description,
            urlBanner = urlBanner,
            vivoClubFanCategoryType = vivoClubFanCategoryType,
            vivoClubFanPartner = vivoClubFanPartner,
            points = points
    )

    /**
     * Unlike the other half-price subclasses, this one forwards hasLoyaltyProgramSubscription, so
     * a caller can store true, false or null; quantity is still not accepted and stays 0. For
     * example, passing null here yields a stored null rather than the base default false.
     */
    class HalfPriceVivo(
            name: String,
            messageHelp: String,
            partner: Int,
            price: BigDecimal,
            total: BigDecimal,
            indoorDiscount: Double?,
            hasLoyaltyProgramSubscription: Boolean?,
            displayName: String?,
            description: String?,
            urlBanner: String?,
            vivoClubFanCategoryType: Int?,
            vivoClubFanPartner: Int?,
            points: Double?
    ) : TicketTypeCM(
            name = name,
            messageHelp = messageHelp,
            partner = partner,
            type = TicketProductTypeCM.HALF_PRICE_VIVO,
            price = price,
            total = total,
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
     * Pins type to its matching half-price constant and, like FullPrice, always leaves the
     * subscription flag false and quantity 0.
     */
    class HalfPriceChubb(
            name: String,
            messageHelp: String,
            partner: Int,
            price: BigDecimal,
            total: BigDecimal,
            indoorDiscount: Double?,
            displayName: String?,
            description: String?,
            urlBanner: String?,
            vivoClubFanCategoryType: Int?,
            vivoClubFanPartner: Int?,
            points: Double?
    ) : TicketTypeCM(
            name = name,
            messageHelp = messageHelp,
            partner = partner,
            type = TicketProductTypeCM.HALF_PRICE_CHUBB,
            price = price,
            total = total,
            indoorDiscount = indoorDiscount,
            displayName = displayName,
            description = description,
            urlBanner = urlBanner,
            vivoClubFanCategoryType = vivoClubFanCategoryType,
            vivoClubFanPartner = vivoClubFanPartner,
            points = points
    )

    /**
     * Plain half-price variant: type is HALF_PRICE and every other argument is passed through
     * unchanged, while the subscription flag and quantity keep their defaults false and 0.
     */
    class HalfPrice(
            name: String,
            messageHelp: String,
            partner: Int,
            price: BigDecimal,
            total: BigDecimal,
            indoorDiscount: Double?,
            displayName: String?,
            description: String?,
            urlBanner: String?,
            vivoClubFanCategoryType: Int?,
            vivoClubFanPartner: Int?,
            points: Double?
    ) : TicketTypeCM(
            name = name,
            messageHelp = messageHelp,
            partner = partner,
            type = TicketProductTypeCM.HALF_PRICE,
            price = price,
            total = total,
            indoorDiscount = indoorDiscount,
            displayName = displayName,
            description = description,
            urlBanner = urlBanner,
            vivoClubFanCategoryType = vivoClubFanCategoryType,
            vivoClubFanPartner = vivoClubFanPartner,
            points = points
    )

    /**
     * Pins type to LOYALTY_PROGRAM and forwards the subscription flag, but takes no quantity, so
     * quantity is always 0 for this class.
     */
    class LoyaltyProgram(
            name: String,
            messageHelp: String,
            partner: Int,
            price: BigDecimal,
            total: BigDecimal,
            indoorDiscount: Double?,
            hasLoyaltyProgramSubscription: Boolean?,
            displayName: String?,
            description: String?,
            urlBanner: String?,
            vivoClubFanCategoryType: Int?,
            vivoClubFanPartner: Int?,
            points: Double?
    ) : TicketTypeCM(
            name = name,
            messageHelp = messageHelp,
            partner = partner,
            type = TicketProductTypeCM.LOYALTY_PROGRAM,
            price = price,
            total = total,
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
     * One of only two subclasses that forward both the subscription flag and quantity; type is
     * GENERIC. A quantity of null passed here is stored as null, since the base default of 0
     * applies only when the argument is left out.
     */
    class Generic(
            name: String,
            messageHelp: String,
            partner: Int,
            price: BigDecimal,
            total: BigDecimal,
            indoorDiscount: Double?,
            hasLoyaltyProgramSubscription: Boolean?,
            quantity: Int?,
            displayName: String?,
            description: String?,
            urlBanner: String?,
            vivoClubFanCategoryType: Int?,
            vivoClubFanPartner: Int?,
            points: Double?
    ) : TicketTypeCM(
            name = name,
            messageHelp = messageHelp,
            partner = partner,
            type = TicketProductTypeCM.GENERIC,
            price = price,
            total = total,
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

    /**
     * The base constructor receives partner = 1 for every instance, and indoorDiscount = null
     * because this class has no indoorDiscount parameter, so any reader of a SuperSaver sees
     * partner 1 and a null discount. The subscription flag and quantity also keep their defaults
     * false and 0.
     */
    class SuperSaver(
            name: String,
            messageHelp: String,
            partner: Int,
            price: BigDecimal,
            total: BigDecimal,
            displayName: String?,
            description: String?,
            urlBanner: String?,
            vivoClubFanCategoryType: Int?,
            vivoClubFanPartner: Int?,
            points: Double?
    ) : TicketTypeCM(
            name = name,
            messageHelp = messageHelp,
            partner = 1, //fixed
            type = TicketProductTypeCM.SUPER_SAVER,
            price = price,
            total = total,
            indoorDiscount = null,
            displayName = displayName,
            description = description,
            urlBanner = urlBanner,
            vivoClubFanCategoryType = vivoClubFanCategoryType,
            vivoClubFanPartner = vivoClubFanPartner,
            points = points
    )

    /**
     * Pins type to the matching TicketProductTypeCM constant and otherwise behaves like FullPrice,
     * with the subscription flag false and quantity 0 on every instance.
     */
    class HalfPriceElo(
            name: String,
            messageHelp: String,
            partner: Int,
            price: BigDecimal,
            total: BigDecimal,
            indoorDiscount: Double?,
            displayName: String?,
            description: String?,
            urlBanner: String?,
            vivoClubFanCategoryType: Int?,
            vivoClubFanPartner: Int?,
            points: Double?
    ) : TicketTypeCM(
            name = name,
            messageHelp = messageHelp,
            partner = partner,
            type = TicketProductTypeCM.HALF_PRICE_ELO,
            price = price,
            total = total,
            indoorDiscount = indoorDiscount,
            displayName = displayName,
            description = description,
            urlBanner = urlBanner,
            vivoClubFanCategoryType = vivoClubFanCategoryType,
            vivoClubFanPartner = vivoClubFanPartner,
            points = points
    )

    /**
     * Mirrors Generic in forwarding both the subscription flag and quantity, differing only in
     * pinning type to LOYALTY_PROGRAM_CLUB; compared with LoyaltyProgram, this is the variant that
     * can carry a quantity other than 0.
     */
    class LoyaltyProgramClub(
            name: String,
            messageHelp: String,
            partner: Int,
            price: BigDecimal,
            total: BigDecimal,
            indoorDiscount: Double?,
            hasLoyaltyProgramSubscription: Boolean?,
            quantity: Int?,
            displayName: String?,
            description: String?,
            urlBanner: String?,
            vivoClubFanCategoryType: Int?,
            vivoClubFanPartner: Int?,
            points: Double?
    ) : TicketTypeCM(
            name = name,
            messageHelp = messageHelp,
            partner = partner,
            type = TicketProductTypeCM.LOYALTY_PROGRAM_CLUB,
            price = price,
            total = total,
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

    /**
     * Pins type to its own TicketProductTypeCM constant and, having no subscription or quantity
     * parameters, stores false and 0 for those fields like the other subclasses that omit them.
     */
    class NationalElo(
            name: String,
            messageHelp: String,
            partner: Int,
            price: BigDecimal,
            total: BigDecimal,
            indoorDiscount: Double?,
            displayName: String?,
            description: String?,
            urlBanner: String?,
            vivoClubFanCategoryType: Int?,
            vivoClubFanPartner: Int?,
            points: Double?
    ) : TicketTypeCM(
            name = name,
            messageHelp = messageHelp,
            partner = partner,
            type = TicketProductTypeCM.NATIONAL_ELO,
            price = price,
            total = total,
            indoorDiscount = indoorDiscount,
            displayName = displayName,
            description = description,
            urlBanner = urlBanner,
            vivoClubFanCategoryType = vivoClubFanCategoryType,
            vivoClubFanPartner = vivoClubFanPartner,
            points = points
    )

}

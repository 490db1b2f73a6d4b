/*
 * Models ticket categories as a closed set of subclasses that share one set of fields in the
 * sealed base. Each subclass takes most fields from its caller and forwards them unchanged, but
 * supplies its own TicketProductTypeMM constant, so the subclass and its type value always agree.
 * Because the hierarchy is sealed, a when over a TicketTypeMM can cover every subclass without an
 * else branch. Only some subclasses forward quantity or hasLoyaltyProgramSubscription, and the
 * rest leave the base defaults of 0 and null in place, so code that reads those fields must handle
 * both.
 */
package com.weltanix.data.memory.model

import java.math.BigDecimal

/**
 * Holds the fields shared by all ticket categories; type is never chosen by callers but fixed by
 * each subclass. price and total are BigDecimal, while indoorDiscount and points are Double.
 * quantity is nullable yet defaults to 0, and hasLoyaltyProgramSubscription defaults to null, so a
 * subclass that omits them yields 0 and null rather than a caller value. The trailing display and
 * club fields are passed by name from every subclass, which lets a subclass skip the two defaulted
 * parameters that come before them.
 */
sealed class TicketTypeMM(
    val name: String,
    val messageHelp: String,
    val partner: Int,
    val type: TicketProductTypeMM,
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
     * Tags the ticket as FULL_PRICE; it takes no quantity or subscription flag, so quantity stays
     * 0 and hasLoyaltyProgramSubscription stays null.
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
        points: Double?,
    ) : TicketTypeMM(
        name,
        messageHelp,
        partner,
        TicketProductTypeMM.FULL_PRICE,
        price,
        total,
        available,
        indoorDiscount,
        displayName = displayName,
        description = description,
        urlBanner = urlBanner,
        vivoClubFanCategoryType = vivoClubFanCategoryType,
        vivoClubFanPartner = vivoClubFanPartner,
        points = points
        )

    /**
     * Tags the ticket as HALF_PRICE_BRADESCO and forwards quantity by name, skipping the
     * subscription flag, which therefore stays null; a null quantity argument is stored as null,
     * not replaced by the default 0.
     */
    class HalfPriceBradesco(
        name: String,
        messageHelp: String,
        partner: Int,
        price: BigDecimal,
        total: BigDecimal,
        available: Boolean,
        indoorDiscount: Double?,
        quantity: Int?,
        displayName: String?,
        description: String?,
        urlBanner: String?,
        vivoClubFanCategoryType: Int?,
        vivoClubFanPartner: Int?,
        points: Double?,
    ) : TicketTypeMM(
        name,
        messageHelp,
        partner,
        TicketProductTypeMM.HALF_PRICE_BRADESCO,
        price,
        total,
        available,
        indoorDiscount,
        quantity = quantity,
        displayName = displayName,
        description = description,
        urlBanner = urlBanner,
        vivoClubFanCategoryType = vivoClubFanCategoryType,
        vivoClubFanPartner = vivoClubFanPartner,
        points = points
    )

    /**
     * Tags the ticket as HALF_PRICE_VIVO; like FullPrice it forwards neither quantity nor the
     * subscription flag, leaving them at 0 and null.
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
        points: Double?,
    ) : TicketTypeMM(
        name,
        messageHelp,
        partner,
        TicketProductTypeMM.HALF_PRICE_VIVO,
        price,
        total,
        available,
        indoorDiscount,
        displayName = displayName,
        description = description,
        urlBanner = urlBanner,
        vivoClubFanCategoryType = vivoClubFanCategoryType,
        vivoClubFanPartner = vivoClubFanPartner,
        points = points
        )

    /**
     * Tags the ticket as HALF_PRICE_CHUBB; quantity and the subscription flag are not accepted
     * here, so every instance reads 0 and null for them.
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
        points: Double?,
    ) : TicketTypeMM(
        name,
        messageHelp,
        partner,
        TicketProductTypeMM.HALF_PRICE_CHUBB,
        price,
        total,
        available,
        indoorDiscount,
        displayName = displayName,
        description = description,
        urlBanner = urlBanner,
        vivoClubFanCategoryType = vivoClubFanCategoryType,
        vivoClubFanPartner = vivoClubFanPartner,
        points = points
    )

    /**
     * Tags the ticket as HALF_PRICE, separate from the other half-price subclasses, which each
     * carry their own type constant; quantity stays 0 and the subscription flag stays null.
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
        points: Double?,
    ) : TicketTypeMM(
        name,
        messageHelp,
        partner,
        TicketProductTypeMM.HALF_PRICE,
        price,
        total,
        available,
        indoorDiscount,
        displayName = displayName,
        description = description,
        urlBanner = urlBanner,
        vivoClubFanCategoryType = vivoClubFanCategoryType,
        vivoClubFanPartner = vivoClubFanPartner,
        points = points
    )

    /**
     * Tags the ticket as GENERIC and is one of three subclasses that forward
     * hasLoyaltyProgramSubscription, passing it and quantity positionally in the base
     * constructor's order; the two differ in type, so swapping them would not compile.
     */
    class Generic(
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
        points: Double?,
    ) : TicketTypeMM(
        name,
        messageHelp,
        partner,
        TicketProductTypeMM.GENERIC,
        price,
        total,
        available,
        indoorDiscount,
        hasLoyaltyProgramSubscription,
        quantity,
        displayName = displayName,
        description = description,
        urlBanner = urlBanner,
        vivoClubFanCategoryType = vivoClubFanCategoryType,
        vivoClubFanPartner = vivoClubFanPartner,
        points = points
    )

    /**
     * Tags the ticket as LOYALTY_PROGRAM and, like Generic, forwards both the subscription flag
     * and quantity exactly as given, so either may arrive as null.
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
        quantity: Int?,
        displayName: String?,
        description: String?,
        urlBanner: String?,
        vivoClubFanCategoryType: Int?,
        vivoClubFanPartner: Int?,
        points: Double?,
    ) : TicketTypeMM(
        name,
        messageHelp,
        partner,
        TicketProductTypeMM.LOYALTY_PROGRAM,
        price,
        total,
        available,
        indoorDiscount,
        hasLoyaltyProgramSubscription,
        quantity,
        displayName = displayName,
        description = description,
        urlBanner = urlBanner,
        vivoClubFanCategoryType = vivoClubFanCategoryType,
        vivoClubFanPartner = vivoClubFanPartner,
        points = points
        )

    /**
     * Tags the ticket as SUPER_SAVER and takes no price, total or discount: the base receives
     * partner 1, BigDecimal.ZERO for both price and total, and a null indoorDiscount. quantity and
     * the subscription flag keep their defaults of 0 and null, so for example total reads as 0
     * whatever the other fields hold.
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
        points: Double?,
    ) : TicketTypeMM(
        name,
        messageHelp,
        1,
        TicketProductTypeMM.SUPER_SAVER,
        BigDecimal.ZERO,
        BigDecimal.ZERO,
        available,
        null,
        displayName = displayName,
        description = description,
        urlBanner = urlBanner,
        vivoClubFanCategoryType = vivoClubFanCategoryType,
        vivoClubFanPartner = vivoClubFanPartner,
        points = points
        )

    /**
     * Tags the ticket as HALF_PRICE_ELO and forwards quantity by name, as HalfPriceBradesco and
     * NationalElo do, while the subscription flag stays null.
     */
    class HalfPriceElo(
        name: String,
        messageHelp: String,
        partner: Int,
        price: BigDecimal,
        total: BigDecimal,
        available: Boolean,
        indoorDiscount: Double?,
        quantity: Int?,
        displayName: String?,
        description: String?,
        urlBanner: String?,
        vivoClubFanCategoryType: Int?,
        vivoClubFanPartner: Int?,
        points: Double?,
    ) : TicketTypeMM(
        name,
        messageHelp,
        partner,
        TicketProductTypeMM.HALF_PRICE_ELO,
        price,
        total,
        available,
        indoorDiscount,
        quantity = quantity,
        displayName = displayName,
        description = description,
        urlBanner = urlBanner,
        vivoClubFanCategoryType = vivoClubFanCategoryType,
        vivoClubFanPartner = vivoClubFanPartner,
        points = points
        )

    /**
     * Tags the ticket as LOYALTY_PROGRAM_CLUB and forwards the subscription flag and quantity
     * positionally, following the same pattern as LoyaltyProgram and Generic.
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
        points: Double?,
    ) : TicketTypeMM(
        name,
        messageHelp,
        partner,
        TicketProductTypeMM.LOYALTY_PROGRAM_CLUB,
        price,
        total,
        available,
        indoorDiscount,
        hasLoyaltyProgramSubscription,
        quantity,
        displayName = displayName,
        description = description,
        urlBanner = urlBanner,
        vivoClubFanCategoryType = vivoClubFanCategoryType,
        vivoClubFanPartner = vivoClubFanPartner,
        points = points
        )

    /**
     * Tags the ticket as NATIONAL_ELO; it forwards quantity but not the subscription flag, so
     * hasLoyaltyProgramSubscription is null for every instance.
     */
    class NationalElo(
        name: String,
        messageHelp: String,
        partner: Int,
        price: BigDecimal,
        total: BigDecimal,
        available: Boolean,
        indoorDiscount: Double?,
        quantity: Int?,
        displayName: String?,
        description: String?,
        urlBanner: String?,
        vivoClubFanCategoryType: Int?,
        vivoClubFanPartner: Int?,
        points: Double?,
    ) : TicketTypeMM(
        name,
        messageHelp,
        partner,
        TicketProductTypeMM.NATIONAL_ELO,
        price,
        total,
        available,
        indoorDiscount,
        quantity = quantity,
        displayName = displayName,
        description = description,
        urlBanner = urlBanner,
        vivoClubFanCategoryType = vivoClubFanCategoryType,
        vivoClubFanPartner = vivoClubFanPartner,
        points = points
    )
}

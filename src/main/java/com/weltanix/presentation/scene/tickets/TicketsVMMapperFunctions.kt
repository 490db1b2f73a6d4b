/*
 * Converts between the ticket screen's view models and domain models, in both directions. Inbound,
 * domain payment types and seats become PaymentMethodVM and SeatVM objects, which are then grouped
 * by seat type into a ChosenSeatsVM. Outbound, a ChosenPaymentMethodVM the user filled in becomes
 * a cart request, a partner validation request or a super saver validation request. Seat and
 * payment types cross through when mappings in each direction, and each of those has a catch-all
 * branch for unmatched values.
 */
package com.weltanix.presentation.scene.tickets

import android.text.Editable
import com.weltanix.domain.model.OrderProductDiscounts
import com.weltanix.domain.model.Seat
import com.weltanix.domain.model.SeatType
import com.weltanix.domain.model.TicketIndoorSaleCodeApplication
import com.weltanix.domain.model.TicketPaymentType
import com.weltanix.domain.model.TicketProductType
import com.weltanix.domain.usecase.AddTicketCartProduct
import com.weltanix.domain.usecase.ValidatePartner
import com.weltanix.domain.usecase.ValidateSuperSaver

/**
 * A null receiver gives null rather than an empty string, so an absent field stays distinguishable
 * from a blank one.
 */
fun Editable?.toStringOrNull(): String? = this?.toString()

/**
 * Shared fields are copied across unchanged, and the type comes from the first matching is branch,
 * with any unlisted subtype becoming PaymentMethodTypeVM.Empty. A null points value becomes 0.0,
 * and a null name on Generic becomes an empty string.
 */
fun TicketPaymentType.toViewModel(): PaymentMethodVM {
    return PaymentMethodVM(
        name = this.name,
        price = this.price,
        type = when(this) {
            is TicketPaymentType.FullPrice -> PaymentMethodTypeVM.FullPrice(this.partner)
            is TicketPaymentType.HalfPriceBradesco -> PaymentMethodTypeVM.HalfPriceBradesco(this.partner, this.quantity)
            is TicketPaymentType.HalfPriceVivo -> PaymentMethodTypeVM.HalfPriceVivo(this.partner, this.hasLoyaltyProgramSubscription)
            is TicketPaymentType.HalfPriceChubb -> PaymentMethodTypeVM.HalfPriceChubb(this.partner)
            is TicketPaymentType.HalfPrice -> PaymentMethodTypeVM.HalfPrice(this.partner)
            is TicketPaymentType.LoyaltyProgram -> PaymentMethodTypeVM.LoyaltyProgram(this.partner, this.hasLoyaltyProgramSubscription)
            is TicketPaymentType.Generic -> PaymentMethodTypeVM.Generic(this.partner, this.name ?: "", this.hasLoyaltyProgramSubscription, this.quantity)
            is TicketPaymentType.SuperSaver -> PaymentMethodTypeVM.SuperSaver(this.partner)
            is TicketPaymentType.HalfPriceElo -> PaymentMethodTypeVM.HalfPriceElo(this.partner, this.quantity)
            is TicketPaymentType.LoyaltyProgramClub -> PaymentMethodTypeVM.LoyaltyProgramClub(this.partner, this.hasLoyaltyProgramSubscription, this.quantity)
            is TicketPaymentType.NationalElo -> PaymentMethodTypeVM.NationalElo(this.partner, this.quantity)
            else -> PaymentMethodTypeVM.Empty()
        },
        partnerId = this.partner,
        priceWithFee = this.total,
        indoorSaleDiscount = this.indoorDiscount,
        quantity = this.quantity,
        displayName = this.displayName,
        description = this.description,
        urlBanner = this.urlBanner,
        vivoClubFanCategoryType = this.vivoClubFanCategoryType,
        vivoClubFanPartner = this.vivoClubFanPartner,
        points = this.points ?: 0.0
    )
}

/**
 * Keeps list order, producing one PaymentMethodVM per entry; an empty list gives an empty list.
 */
fun List<TicketPaymentType>.toTicketTypeViewModel(): List<PaymentMethodVM> =
    map { it.toViewModel() }

/**
 * Every seat built from the same list offers the same payment choices. The constructor arguments
 * are positional and must stay in this order.
 */
fun Seat.toViewModel(listTicketPaymentType: List<TicketPaymentType>): SeatVM =
    SeatVM(
        name,
        code,
        realtype.toViewModel(),
        listTicketPaymentType.toTicketTypeViewModel()
    )

/**
 * Sorting before grouping matters: groupBy keeps keys in first-appearance order, so groups follow
 * SeatTypeVM's natural order. Because sortedBy is stable, seats keep their input order inside each
 * group.
 */
fun List<SeatVM>.toViewModel(): ChosenSeatsVM =
    ChosenSeatsVM(
        seatTickets = sortedBy { it.type }
            .groupBy { it.type },
        // true when every seat only offers super saver payment methods
        showSuperSaverNotice = this.all { it.listPayment.all {
                // The inner it is a payment method, not a seat. Because all returns true for an
                // empty collection, an empty seat list, or a seat with no payment methods, still
                // makes the notice true.
                it.type is PaymentMethodTypeVM.SuperSaver
        } }
    )

/**
 * The when has no else branch, so it compiles only while these three cases cover every kind of
 * application; a new kind must be mapped here.
 */
fun TicketIndoorSaleCodeApplication.toViewModel(): TicketIndoorSaleCodeApplicationVM =
    when(this) {
        is TicketIndoorSaleCodeApplication.InvalidCode -> TicketIndoorSaleCodeApplicationVM.InvalidCode(errorMessage)
        is TicketIndoorSaleCodeApplication.ValidCode -> TicketIndoorSaleCodeApplicationVM.ValidCode(message)
        is TicketIndoorSaleCodeApplication.InvalidCodeForThisSession -> TicketIndoorSaleCodeApplicationVM.InvalidCodeForThisSession(errorMessage)
    }
private fun SeatType.toViewModel(): SeatTypeVM =
    when(this) {
        SeatType.CHAISE_LONGUE_LEFT -> SeatTypeVM.CHAISE_LONGUE_LEFT
        SeatType.CHAISE_LONGUE_RIGHT -> SeatTypeVM.CHAISE_LONGUE_RIGHT
        SeatType.COMPANION -> SeatTypeVM.COMPANION
        SeatType.COUPLE_LEFT -> SeatTypeVM.COUPLE_LEFT
        SeatType.COUPLE_RIGHT -> SeatTypeVM.COUPLE_RIGHT
        SeatType.MOTION_SIMULATOR -> SeatTypeVM.DBOX
        SeatType.OBESE -> SeatTypeVM.OBESE
        SeatType.REDUCED_MOBILITY -> SeatTypeVM.REDUCED_MOBILITY
        SeatType.WHEELCHAIR -> SeatTypeVM.WHEELCHAIR
        SeatType.WHEELCHAIR_COMPANION -> SeatTypeVM.WHEELCHAIR_COMPANION
        SeatType.VIP -> SeatTypeVM.VIP
        SeatType.VIP_COUPLE_RIGHT -> SeatTypeVM.VIP_COUPLE_RIGHT
        SeatType.VIP_COUPLE_LEFT -> SeatTypeVM.VIP_COUPLE_LEFT
        SeatType.VIP_OBESE -> SeatTypeVM.VIP_OBESE
        SeatType.VIP_REDUCED_MOBILITY -> SeatTypeVM.VIP_REDUCED_MOBILITY
        SeatType.VIP_HYBRID -> SeatTypeVM.VIP_HYBRID
        SeatType.VIP_WHEELCHAIR -> SeatTypeVM.VIP_WHEELCHAIR
        SeatType.VIP_WHEELCHAIR_COMPANION -> SeatTypeVM.VIP_WHEELCHAIR_COMPANION
        else -> SeatTypeVM.NORMAL
    }
/**
 * Inverse of the private mapping above. A view-side type with no entry here is sent to the domain
 * as NORMAL.
 */
fun SeatTypeVM.toDomainModel(): SeatType =
    when(this) {
        SeatTypeVM.CHAISE_LONGUE_LEFT -> SeatType.CHAISE_LONGUE_LEFT
        SeatTypeVM.CHAISE_LONGUE_RIGHT -> SeatType.CHAISE_LONGUE_RIGHT
        SeatTypeVM.COMPANION -> SeatType.COMPANION
        SeatTypeVM.COUPLE_LEFT -> SeatType.COUPLE_LEFT
        SeatTypeVM.COUPLE_RIGHT -> SeatType.COUPLE_RIGHT
        SeatTypeVM.DBOX -> SeatType.MOTION_SIMULATOR
        SeatTypeVM.OBESE -> SeatType.OBESE
        SeatTypeVM.REDUCED_MOBILITY -> SeatType.REDUCED_MOBILITY
        SeatTypeVM.WHEELCHAIR -> SeatType.WHEELCHAIR
        SeatTypeVM.WHEELCHAIR_COMPANION -> SeatType.WHEELCHAIR_COMPANION
        SeatTypeVM.VIP -> SeatType.VIP
        SeatTypeVM.VIP_COUPLE_RIGHT -> SeatType.VIP_COUPLE_RIGHT
        SeatTypeVM.VIP_COUPLE_LEFT -> SeatType.VIP_COUPLE_LEFT
        SeatTypeVM.VIP_OBESE -> SeatType.VIP_OBESE
        SeatTypeVM.VIP_REDUCED_MOBILITY -> SeatType.VIP_REDUCED_MOBILITY
        SeatTypeVM.VIP_HYBRID -> SeatType.VIP_HYBRID
        SeatTypeVM.VIP_WHEELCHAIR -> SeatType.VIP_WHEELCHAIR
        SeatTypeVM.VIP_WHEELCHAIR_COMPANION -> SeatType.VIP_WHEELCHAIR_COMPANION
        else -> SeatType.NORMAL
    }

/**
 * The payment type is converted with its own name, subscription flag and quantity, so generic and
 * quantity-based products keep those details in the cart request.
 */
fun ChosenPaymentMethodVM.toAddCartDomainModel(
    sessionId: String,
    eloOptIn: Int,
    discounts: List<OrderProductDiscounts>
): AddTicketCartProduct.TicketCartProductRequest =
    AddTicketCartProduct.TicketCartProductRequest(
        sessionId,
        this.paymentMethodTypeVM.toDomainModel(
            this.paymentMethodTypeVM.name,
            this.paymentMethodTypeVM.hasLoyaltyProgramSubscription,
            this.paymentMethodTypeVM.quantity
        ),
        seatCode,
        fieldValue,
        eloOptIn,
        discounts
    )

/**
 * Each branch reads only what its product needs. LoyaltyProgram and LoyaltyProgramClub use the
 * receiver's own subscription flag and ignore the parameter. When called with the defaults, as the
 * partner request does, the quantity-based variants receive a null quantity.
 */
fun PaymentMethodTypeVM.toDomainModel(
    name: String? = null,
    hasLoyaltyProgramVivo: Boolean? = null,
    quantity: Int? = null
) : TicketProductType {
    return when(this) {
        is PaymentMethodTypeVM.FullPrice -> TicketProductType.FullPrice
        is PaymentMethodTypeVM.HalfPriceBradesco -> TicketProductType.HalfPriceBradesco(quantity)
        is PaymentMethodTypeVM.HalfPriceVivo -> TicketProductType.HalfPriceVivo(hasLoyaltyProgramVivo)
        is PaymentMethodTypeVM.HalfPriceChubb -> TicketProductType.HalfPriceChubb
        is PaymentMethodTypeVM.HalfPrice -> TicketProductType.HalfPrice
        is PaymentMethodTypeVM.LoyaltyProgram -> TicketProductType.LoyaltyProgram(hasLoyaltyProgramSubscription)
        is PaymentMethodTypeVM.SuperSaver -> TicketProductType.SuperSaver
        is PaymentMethodTypeVM.HalfPriceElo -> TicketProductType.HalfPriceElo(quantity)
        is PaymentMethodTypeVM.LoyaltyProgramClub -> TicketProductType.LoyaltyProgramClub(this.hasLoyaltyProgramSubscription,0)
        is PaymentMethodTypeVM.NationalElo -> TicketProductType.NationalElo(quantity)
        else -> TicketProductType.Generic(name?:"", hasLoyaltyProgramSubscription, quantity)
    }
}

fun ChosenPaymentMethodVM.toPartnerInputValidation(): PartnerInputValidationVM =
    PartnerInputValidationVM(fieldValue, seatTypeVM, paymentMethodTypeVM)

/**
 * count and ticketsCount fill different slots of the request; all arguments are positional and
 * must match the ValidatePartner.Request constructor.
 */
fun ChosenPaymentMethodVM.toValidatePartnerDomainModel(
    ticketsCount: Int,
    errorField: Boolean,
    eloOptInLater: Boolean,
    eloOptIn: Int,
    isBradescoAndElo: Boolean,
    isProceed: Boolean,
    sessionId: String,
    count:Int
) = ValidatePartner.Request(
    fieldValue,
    sessionId,
    seatCode,
    seatTypeVM.toDomainModel(),
    count,
    paymentMethodTypeVM.toDomainModel(),
    paymentMethodTypeVM.partnerId ?: -1,
    isBradescoAndElo,
    isProceed,
    eloOptIn,
    eloOptInLater,
    errorField,
    ticketsCount
)

/**
 * Carries no payment type, only the entered value with its seat, session and the validation pair,
 * which is passed through unchanged.
 */
fun ChosenPaymentMethodVM.toValidateSuperSaverDomainModel(
    sessionId: String,
    inputFieldValidationPair: Pair<String, List<String>>
) = ValidateSuperSaver.Request(
    fieldValue,
    sessionId,
    seatCode,
    seatTypeVM.toDomainModel(),
    inputFieldValidationPair
)

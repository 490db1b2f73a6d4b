/*
 * Converts domain order models into the view-model types the order screen renders.
 * Order.toViewModel is the entry point: it copies scalar fields and hands each nested ticket,
 * product, coupon, establishment, Pix payment and extra item to its matching toViewModel
 * extension. Those in turn call further converters for seats, sessions, movies, cinemas, payment
 * types and item statuses. The functions keep no state. The enum, sealed-type and string
 * conversions fall back to a default branch instead of failing on values they do not list.
 */
package com.weltanix.presentation.scene.myorder.myorder

import com.weltanix.domain.model.ExternalCoupon
import com.weltanix.domain.model.Order
import com.weltanix.domain.model.OrderItemStatus
import com.weltanix.domain.model.OrderProduct
import com.weltanix.domain.model.OrderStatus
import com.weltanix.domain.model.OrderTicket
import com.weltanix.domain.model.OrderTicketCine
import com.weltanix.domain.model.OrderTicketMovie
import com.weltanix.domain.model.OrderTicketSession
import com.weltanix.domain.model.OtherItems
import com.weltanix.domain.model.PartnerCoupon
import com.weltanix.domain.model.PixPayment
import com.weltanix.domain.model.SeatType
import com.weltanix.domain.model.Stablishments
import com.weltanix.domain.model.TicketPaymentType
import com.weltanix.presentation.scene.voucher.tickets.MovieAgeRatingVM

/**
 * A null pixPayment, otherItems or externalCoupon stays null, while the two division alert
 * messages become empty strings when null. isOrderVisualized parses as visualized || (not
 * Authorized and not NotAuthorized), because && binds tighter than ||. An unvisualized Authorized
 * order gives false, but an unvisualized Legacy order gives true, so only the two authorization
 * outcomes depend on the visualized flag.
 */
fun Order.toViewModel() = OrderVM(
    id = id,
    placeDate = placeDate,
    expirationDate = expirationDate,
    tickets = tickets.map { it.toViewModel() },
    products = products.map { it.toViewModel() },
    isOrderConfirmed = status.toIsOrderConfirmedVMFlag(),
    isOrderVisualized = visualized || status !is OrderStatus.Authorized && status !is OrderStatus.NotAuthorized,
    cancelAllowed = cancelAllowed,
    sendSnackPdv = sendSnackPdv,
    stablishments = stablishments.map { it.toViewModel() },
    establishmentName = establishmentName,
    cineId = cineId,
    orderTheaterMessage = orderTheaterMessage,
    ratingDescription = ratingDescription,
    pixPayment = pixPayment?.toViewModel(),
    divisionAlertMessage = divisionAlertMessage.orEmpty(),
    divisionAlertMessageAdditional = divisionAlertMessageAdditional.orEmpty(),
    otherItems = otherItems?.map { it.toViewModel() },
    externalId = externalId,
    status = status,
    externalCoupons = externalCoupon?.map { it.toViewModel() }
)

/**
 * Only Authorized and Legacy count as confirmed; NotAuthorized and any other status give false.
 */
fun OrderStatus.toIsOrderConfirmedVMFlag() = when (this) {
    is OrderStatus.Authorized -> true
    is OrderStatus.Legacy -> true
    else -> false
}

/**
 * Seat type, session, movie, cinema, payment type and item status each go through their own
 * converter; a null pixPayment stays null.
 */
fun OrderTicket.toViewModel() = OrderTicketVM(
    seatName = seatName,
    seatType = seatType.toViewModel(),
    session = session.toViewModel(),
    movie = movie.toViewModel(),
    cine = cine.toViewModel(),
    ticketType = ticketPaymentType.toViewModel(),
    code = code,
    status = itemStatus.toViewModel(),
    theaterAddress = theaterAddress,
    roomType = roomType,
    sessionType = sessionType,
    localizationType = localizationType,
    cancelAllowed = cancelAllowed,
    rating = rating,
    isBlue = isBlue,
    isImax = isImax,
    ratingDescription = ratingDescription,
    pixPayment = pixPayment?.toViewModel(),
    ratingImageUrl = ratingImageUrl
)

/**
 * unitPrice is exposed as price, and accompaniments shrink to their names, staying null when the
 * list itself is null.
 */
fun OrderProduct.toViewModel() = OrderProductVM(
    id = id,
    name = name,
    price = unitPrice,
    subTotal = subTotal,
    code = code,
    accompaniments = accompaniments?.map { it.name },
    status = itemStatus.toViewModel(),
    theaterName = theaterName,
    wasRedeemed = wasRedeemed,
    message = message,
    sendSnackPdv = sendSnackPdv,
    establishmentName = establishmentName,
    isPrime = isPrime,
    partnerId = partnerId,
    deliveryType = deliveryType,
    orderRefillMessage = orderRefillMessage

)

/**
 * The partner coupons are converted one by one, so the result keeps their count and order.
 */
fun ExternalCoupon.toViewModel() = ExternalCouponVM(
    orderCode = orderCode,
    id = id,
    headerTitle = headerTitle,
    headerImageUrl = headerImageUrl,
    name = name,
    bodyHtml = bodyHtml,
    expirationDate = expirationDate,
    status = status,
    coupons = coupons.map { it.toViewModel() }
)

fun PartnerCoupon.toViewModel() = CouponVM(
    code = code,
    points = points
)


fun PixPayment.toViewModel() = PixPaymentVM(
    cpf = cpf,
    description = description,
    price = price,
    qrCode = qrCode
)

fun OtherItems.toViewModel() = OtherItemsVM(
    otherItemName = otherItemName,
    total = total,
    paymentType = paymentType,
    imageUrl = imageUrl,
    orderOtherItemType = orderOtherItemType,
    categoryTypeLabel = categoryTypeLabel,
    installmentsDetail = installmentsDetail
)

fun Stablishments.toViewModel() = StablishmentsVM(
    name = name,
    code = code,
    isPrime = isPrime,
    main = main
)

fun OrderTicketSession.toViewModel() = OrderTicketSessionVM(
    auditorium = auditorium,
    date = date,
    dateString = dateString
)

fun OrderTicketMovie.toViewModel() = OrderTicketMovieVM(
    id = id,
    bannerURL = bannerURL,
    posterURL = posterURL,
    localTitle = localTitle,
    distributor = distributor,
    genre = genre,
    category = category
)

/**
 * The domain id is exposed as cineId.
 */
fun OrderTicketCine.toViewModel() = OrderTicketCineVM(
    cineId = id,
    name = name
)

/**
 * Branches are tested top to bottom, so a value matching an earlier is-check takes that branch
 * first. Each named kind keeps price and total, except SuperSaver, which is built with neither.
 */
fun TicketPaymentType.toViewModel() = when (this) {
    is TicketPaymentType.FullPrice -> TicketTypeVM.FullPrice(price, total)
    is TicketPaymentType.HalfPriceBradesco -> TicketTypeVM.HalfPriceBradesco(price, total)
    is TicketPaymentType.HalfPriceVivo -> TicketTypeVM.HalfPriceVivo(price, total)
    is TicketPaymentType.HalfPriceChubb -> TicketTypeVM.HalfPriceChubb(price, total)
    is TicketPaymentType.HalfPrice -> TicketTypeVM.HalfPrice(price, total)
    is TicketPaymentType.LoyaltyProgram -> TicketTypeVM.LoyaltyProgram(price, total)
    is TicketPaymentType.SuperSaver -> TicketTypeVM.SuperSaver()
    is TicketPaymentType.HalfPriceElo -> TicketTypeVM.HalfPriceElo(price, total)
    is TicketPaymentType.LoyaltyProgramClub -> TicketTypeVM.LoyaltyProgramClub(
        price,
        total
    )
    else -> {
        // Any kind not listed above becomes Generic, carrying its price, total, partner and name,
        // with an empty string standing in when the name is null.
        TicketTypeVM.Generic(price, total, name ?: "", partner)
    }
}

/**
 * Any seat type not listed here renders as NORMAL instead of failing.
 */
private fun SeatType.toViewModel() = when (this) {
    SeatType.CHAISE_LONGUE_LEFT -> SeatTypeVM.CHAISE_LONGUE_LEFT
    SeatType.CHAISE_LONGUE_RIGHT -> SeatTypeVM.CHAISE_LONGUE_RIGHT
    SeatType.COMPANION -> SeatTypeVM.COMPANION
    SeatType.COUPLE_LEFT -> SeatTypeVM.COUPLE_LEFT
    SeatType.COUPLE_RIGHT -> SeatTypeVM.COUPLE_RIGHT
    // The only entry whose name changes between layers: the motion simulator seat maps to DBOX.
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
 * Four statuses map by name; every other value becomes EXPIRED, so an unlisted status is shown as
 * expired.
 */
fun OrderItemStatus.toViewModel() = when (this) {
    OrderItemStatus.TO_REDEEM -> OrderItemStatusVM.TO_REDEEM
    OrderItemStatus.CANCELED -> OrderItemStatusVM.CANCELED
    OrderItemStatus.TO_PREPARE -> OrderItemStatusVM.TO_PREPARE
    OrderItemStatus.READY -> OrderItemStatusVM.READY
    else -> OrderItemStatusVM.EXPIRED
}

/**
 * Matches the whole string exactly and case-sensitively against the Portuguese rating labels; each
 * Autoclassificação label maps to the AC_ variant of the same age. Anything else gives UNKNOWN,
 * for example "12 anos" in lower case or " 12 Anos" with a leading space.
 */
fun String.toMovieAgeRatingVM(): MovieAgeRatingVM = when (this) {
    "Livre" -> MovieAgeRatingVM.FREE
    "Autoclassificação Livre" -> MovieAgeRatingVM.AC_FREE
    "10 Anos" -> MovieAgeRatingVM.TEN
    "Autoclassificação 10 Anos" -> MovieAgeRatingVM.AC_TEN
    "12 Anos" -> MovieAgeRatingVM.TWELVE
    "Autoclassificação 12 Anos" -> MovieAgeRatingVM.AC_TWELVE
    "14 Anos" -> MovieAgeRatingVM.FOURTEEN
    "Autoclassificação 14 Anos" -> MovieAgeRatingVM.AC_FOURTEEN
    "16 Anos" -> MovieAgeRatingVM.SIXTEEN
    "Autoclassificação 16 Anos" -> MovieAgeRatingVM.AC_SIXTEEN
    "18 Anos" -> MovieAgeRatingVM.EIGHTEEN
    "Autoclassificação 18 Anos" -> MovieAgeRatingVM.AC_EIGHTEEN
    else -> MovieAgeRatingVM.UNKNOWN
}

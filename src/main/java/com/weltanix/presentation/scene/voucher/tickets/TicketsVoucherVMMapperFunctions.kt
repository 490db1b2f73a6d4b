/*
 * Converts a domain order into the voucher screen's view models. Screen-wide fields come from the
 * order's first ticket, while every ticket also becomes its own row with seat, payment type and
 * barcode. Payment types, item statuses and rating strings are translated into view enums, with
 * unmatched statuses and ratings falling back to EXPIRED and UNKNOWN.
 */
package com.weltanix.presentation.scene.voucher.tickets

import com.weltanix.domain.model.Order
import com.weltanix.domain.model.OrderItemStatus
import com.weltanix.domain.model.OrderTicket
import com.weltanix.domain.model.TicketPaymentType

/**
 * A missing first ticket or field yields empty strings, -1 for auditorium and date, EXPIRED and an
 * empty room list. But theaterAddress, sessionType and localizationType use !!, so the order needs
 * at least one ticket with those set, or a NullPointerException is thrown. A null rating becomes
 * an empty string and maps to UNKNOWN.
 */
fun Order.toViewModel(): VoucherVM = VoucherVM(
    this.tickets.firstOrNull()?.cine?.name ?: "",
    this.tickets.firstOrNull()?.movie?.localTitle ?: "",
    this.tickets.firstOrNull()?.movie?.bannerURL ?: "",
    this.tickets.firstOrNull()?.movie?.posterURL ?: "",
    this.tickets.firstOrNull()?.session?.auditorium ?: -1,
    this.tickets.firstOrNull()?.session?.date ?: -1L,
    this.tickets.firstOrNull()?.session?.dateString ?: "",
    this.placeDate,
    this.tickets.map(OrderTicket::toViewModel),
    this.tickets.firstOrNull()?.itemStatus?.toViewModel() ?: VoucherStatusVM.EXPIRED,
    this.tickets.firstOrNull()?.code ?: "",
    this.tickets.firstOrNull()?.theaterAddress!!,
    this.tickets.firstOrNull()?.roomType ?: emptyList(),
    this.tickets.firstOrNull()?.sessionType!!,
    this.tickets.firstOrNull()?.localizationType!!,
    (this.tickets.firstOrNull()?.rating ?: "").toMovieAgeRating(),
    this.cancelAllowed,
    this.ticketValidationTime,
    this.tickets.firstOrNull()?.isBlue ?: false,
    this.tickets.firstOrNull()?.isImax ?: false,
    this.tickets.firstOrNull()?.ratingDescription ?: "",
    this.divisionAlertMessage ?: "",
    this.divisionAlertMessageAdditional ?: "",
    this.tickets.firstOrNull()?.ratingImageUrl
)

fun OrderTicket.toViewModel(): VoucherTicketVM = VoucherTicketVM(
    this.seatName,
    this.ticketPaymentType.toViewModel(),
    this.barCode
)

/**
 * There is no else branch, so the when compiles only because every subtype is listed, and a new
 * payment type must be mapped here. A Generic type with a null name shows as an empty string.
 */
fun TicketPaymentType.toViewModel(): VoucherTicketTypeVM =
    when (this) {
        is TicketPaymentType.SuperSaver -> VoucherTicketTypeVM.SuperSaverVoucherTicketVM
        is TicketPaymentType.FullPrice -> VoucherTicketTypeVM.FullPriceVoucherTicketVM
        is TicketPaymentType.HalfPriceBradesco -> VoucherTicketTypeVM.HalfPriceBradescoVoucherTicketVM
        is TicketPaymentType.HalfPriceVivo -> VoucherTicketTypeVM.HalfPriceVivoVoucherTicketVM
        is TicketPaymentType.HalfPriceChubb -> VoucherTicketTypeVM.HalfPriceChubbVoucherTicketVM
        is TicketPaymentType.HalfPrice -> VoucherTicketTypeVM.HalfPriceVoucherTicketVM
        is TicketPaymentType.LoyaltyProgram -> VoucherTicketTypeVM.LoyaltyProgramVoucherTicketVM
        is TicketPaymentType.Generic -> VoucherTicketTypeVM.GenericVoucherTicketVM(this.name ?: "")
        is TicketPaymentType.HalfPriceElo -> VoucherTicketTypeVM.HalfPriceEloVoucherTicketVM
        is TicketPaymentType.LoyaltyProgramClub -> VoucherTicketTypeVM.LoyaltyProgramVoucherTicketClubVM
        is TicketPaymentType.NationalElo -> VoucherTicketTypeVM.NationalEloVoucherTicketVM
    }

/**
 * Any status other than these three falls to EXPIRED.
 */
fun OrderItemStatus.toViewModel(): VoucherStatusVM =
    when (this) {
        OrderItemStatus.CANCELED -> VoucherStatusVM.CANCELED
        OrderItemStatus.REDEEMED -> VoucherStatusVM.REDEEMED
        OrderItemStatus.TO_REDEEM -> VoucherStatusVM.TO_REDEEM
        else -> VoucherStatusVM.EXPIRED
    }

/**
 * Maps backend strings to app specific ones.
 */
fun String.toMovieAgeRating(): MovieAgeRatingVM {
    // Matching is exact and case-sensitive, so "12 Anos" gives TWELVE while "12 anos" or an empty
    // string reaches the UNKNOWN return below.
    when (this) {
        "Livre" -> return MovieAgeRatingVM.FREE
        "Autoclassificação Livre" -> return MovieAgeRatingVM.AC_FREE
        "10 Anos" -> return MovieAgeRatingVM.TEN
        "Autoclassificação 10 Anos" -> return MovieAgeRatingVM.AC_TEN
        "12 Anos" -> return MovieAgeRatingVM.TWELVE
        "Autoclassificação 12 Anos" -> return MovieAgeRatingVM.AC_TWELVE
        "14 Anos" -> return MovieAgeRatingVM.FOURTEEN
        "Autoclassificação 14 Anos" -> return MovieAgeRatingVM.AC_FOURTEEN
        "16 Anos" -> return MovieAgeRatingVM.SIXTEEN
        "Autoclassificação 16 Anos" -> return MovieAgeRatingVM.AC_SIXTEEN
        "18 Anos" -> return MovieAgeRatingVM.EIGHTEEN
        "Autoclassificação 18 Anos" -> return MovieAgeRatingVM.AC_EIGHTEEN
    }
    return MovieAgeRatingVM.UNKNOWN
}

/*
 * Holds the display data for a single voucher: cinema, movie, session, room, tickets, status and
 * rating. It is an immutable data class, so any change is made through copy().
 */
package com.weltanix.presentation.scene.voucher.tickets

/**
 * sessionDate and sessionDateString are set separately, and nothing here keeps them in step. The
 * trailing nullable texts may be absent.
 */
data class VoucherVM(
    val cineName: String,
    val movieTitle: String,
    val movieBannerURL: String,
    val moviePosterURL: String,
    val roomNumber: Int,
    val sessionDate: Long,
    val sessionDateString: String,
    val placeDate: Long,
    val tickets: List<VoucherTicketVM>,
    val status: VoucherStatusVM,
    val code: String,
    val theaterAddress: String,
    val roomType: List<String>,
    val sessionType: List<String>,
    val localizationType: String,
    val rating: MovieAgeRatingVM,
    val cancelAllowed: Boolean,
    val ticketValidationTime: Double,
    val isBlue: Boolean,
    val isImax: Boolean,
    val ratingDescription: String?,
    val divisionAlertMessage: String?,
    val divisionAlertMessageAdditional: String?,
    val ratingImageUrl: String?
)

/*
 * Holds a cached order as read-only properties that nest ticket, product, establishment and coupon
 * records, plus one account record and an optional Pix payment record; nullable properties may be
 * absent.
 */
package com.weltanix.data.cache.model

import java.math.BigDecimal

/**
 * As a data class, its equality, hashing and copy cover every constructor property and compare the
 * nested lists element by element.
 */
data class OrderCM(
    val id: String,
    val placeDate: Long,
    val expirationDate: Long,
    val tickets: List<OrderTicketCM>,
    val products: List<OrderProductCM>,
    val feePrice: BigDecimal,
    val redeemDateStart: Long?,
    val redeemDateEnd: Long?,
    val status: Int?,
    val statusMessage: String?,
    val externalId: String?,
    val visualized: Boolean?,
    val cancelAllowed: Boolean,
    val account: OrderAccountCM,
    val ticketValidationTime: Double,
    val sendSnackPdv: Boolean,
    val stablishments: List<StablishmentsCM>,
    val establishmentName: String?,
    val cineId: Int,
    val checkinAuditoriumFlow: Int,
    val orderTheaterMessage: String?,
    val pixPayment: PixPaymentCM?,
    val ratingDescription: String?,
    val divisionAlertMessage: String?,
    val divisionAlertMessageAdditional: String?,
    val otherItems: List<OtherItemsCM>?,
    val externalCoupon: List<ExternalCouponCM>?
)

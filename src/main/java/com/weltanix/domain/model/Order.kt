/*
 * Immutable snapshot of an order with its tickets, products, fee, status, payment and venue
 * details; nullable fields may be absent, and otherItems and externalCoupon may be null rather
 * than empty.
 */
package com.weltanix.domain.model

import java.math.BigDecimal

/**
 * Not a data class, so two orders with equal fields still compare by identity.
 */
class Order(
    val id: String,
    val placeDate: Long,
    val expirationDate: Long,
    val tickets: List<OrderTicket>,
    val products: List<OrderProduct>,
    val feePrice: BigDecimal,
    val redeemDateStart: Long?,
    val status: OrderStatus,
    val externalId: String?,
    val visualized: Boolean,
    val cancelAllowed: Boolean,
    val account: OrderAccount,
    val ticketValidationTime: Double,
    val sendSnackPdv: Boolean,
    val stablishments: List<Stablishments>,
    val establishmentName: String?,
    val cineId: Int,
    val checkinAuditoriumFlow: Int,
    val orderTheaterMessage: String?,
    val pixPayment: PixPayment?,
    val ratingDescription: String?,
    val divisionAlertMessage: String?,
    val divisionAlertMessageAdditional: String?,
    val otherItems: List<OtherItems>?,
    val externalCoupon: List<ExternalCoupon>?
)

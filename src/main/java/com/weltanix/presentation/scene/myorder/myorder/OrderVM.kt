/*
 * Immutable value holder for one order: its ids, place and expiration times, ticket and product
 * lists, confirmation and cancel flags, establishment and message fields, payment, coupons and
 * status; as a data class it gets equals, hashCode, copy and toString from all these properties.
 */
package com.weltanix.presentation.scene.myorder.myorder

import com.weltanix.domain.model.OrderStatus

/**
 * otherItems and externalCoupons can be null as well as empty, so readers must handle both.
 */
data class OrderVM(
    val id: String,
    val placeDate: Long,
    val expirationDate: Long,
    val tickets: List<OrderTicketVM>,
    val products: List<OrderProductVM>,
    val isOrderConfirmed: Boolean,
    val isOrderVisualized: Boolean,
    val cancelAllowed: Boolean,
    val sendSnackPdv: Boolean,
    val stablishments: List<StablishmentsVM>,
    val establishmentName: String?,
    val cineId: Int,
    val orderTheaterMessage: String?,
    val ratingDescription: String?,
    val pixPayment: PixPaymentVM?,
    val divisionAlertMessage: String?,
    val divisionAlertMessageAdditional: String?,
    val otherItems: List<OtherItemsVM>?,
    val externalId: String?,
    val status: OrderStatus,
    val externalCoupons: List<ExternalCouponVM>?,
)

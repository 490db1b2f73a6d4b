/*
 * Turns domain order summaries into the view models shown in the orders list.
 * OrderSummary.toViewModel is the entry point and hands each part to the other converters here:
 * status, Pix payment, external coupons with their partner coupons, products and tickets. The
 * products and the tickets each collapse into one row that carries the first entry's details and a
 * summed price. The caller passes that summed price in, because the product and ticket converters
 * don't compute it.
 */
package com.weltanix.presentation.scene.profile.myorders

import com.weltanix.domain.model.ExternalCoupon
import com.weltanix.domain.model.OrderItemStatus
import com.weltanix.domain.model.OrderProductSummary
import com.weltanix.domain.model.OrderStatus
import com.weltanix.domain.model.OrderSummary
import com.weltanix.domain.model.OrderTicketSummary
import com.weltanix.domain.model.PartnerCoupon
import com.weltanix.domain.model.PixPayment
import com.weltanix.presentation.scene.myorder.myorder.CouponVM
import com.weltanix.presentation.scene.myorder.myorder.ExternalCouponVM
import com.weltanix.presentation.scene.myorder.myorder.OtherItemsVM
import com.weltanix.presentation.scene.myorder.myorder.PixPaymentVM

/**
 * Each of firstProduct and firstTicket shows the first item's details but the price of its whole
 * list. A list that is empty maps to null, as a missing one does.
 */
fun OrderSummary.toViewModel() = OrderVM(
	id = id,
	expirationDate = expirationDate,
	snackItems = products?.takeIf { it.isNotEmpty() }?.let { products ->
		val firstProduct = products.first()
		// Redeemed items and items of partner 9 don't add to the total
		val finalPrice = products.map {
			// For example, prices 10.0 (redeemed), 5.0 and 3.0 (partner 9) give 0.0, 5.0 and 0.0,
			// so the total is 5.0.
			if (!it.wasRedeemed && it.partnerId != 9) it.price else 0.0
		}.reduce { acc, d -> acc + d }
		firstProduct.toViewModel(finalPrice)
	},
	ticketsItems = tickets?.takeIf { it.isNotEmpty() }?.let { tickets ->
		val firstTicket = tickets.first()
		// Every ticket counts, whether or not it was redeemed, so two tickets at 20.0 give 40.0.
		val finalPrice = tickets.map { it.price }.reduce { acc, d -> acc + d }
		firstTicket.toViewModel(finalPrice)
	},
	status = status.toViewModel(),
	externalId = externalId,
	visualized = visualized,
	pixPayment = pixPayment?.toViewModel(),
	otherItems = otherItems?.map {
		// Fields are copied one to one. An empty list stays an empty list here, unlike products
		// and tickets, which become null.
		OtherItemsVM(
			otherItemName = it.otherItemName,
			total = it.total,
			paymentType = it.paymentType,
			imageUrl = it.imageUrl,
			orderOtherItemType = it.orderOtherItemType,
			categoryTypeLabel = it.categoryTypeLabel,
			installmentsDetail = it.installmentsDetail
		)
	},
	externalCoupons = externalCoupons?.map { it.toViewModel() }
)

/**
 * The coupons are mapped without a null check, so a null coupons list would throw here.
 */
fun ExternalCoupon.toViewModel() =
	ExternalCouponVM(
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

fun PartnerCoupon.toViewModel() =
	CouponVM(code = code, points = points)

/**
 * The arguments are passed by position, so they must keep the order of the PixPaymentVM
 * constructor's parameters. If either order changes, values of the same type would swap without
 * any error.
 */
fun PixPayment.toViewModel() =
	PixPaymentVM(
		cpf,
		description,
		price,
		qrCode
	)

/**
 * Each case maps to the view case of the same name and keeps its message unchanged.
 */
fun OrderStatus.toViewModel() = when (this) {
	is OrderStatus.Other -> OrderStatusVM.Other(message)
	is OrderStatus.Received -> OrderStatusVM.Received(message)
	is OrderStatus.Authorized -> OrderStatusVM.Authorized(message)
	is OrderStatus.Legacy -> OrderStatusVM.Legacy(message)
	is OrderStatus.NotAuthorized -> OrderStatusVM.NotAuthorized(message)
}

/**
 * The row's price is the totalPrice passed in by the caller, not this product's own price.
 */
fun OrderProductSummary.toViewModel(totalPrice: Double) =
	OrderItemVM(
		code = code,
		name = name,
		price = totalPrice,
		itemTheaterName = theaterName,
		status = itemStatus.toViewModel(),
		wasRedeemed = wasRedeemed,
		partnerId = partnerId
	)

/**
 * The ticket's movieName becomes the row name, and the row's price is the total passed in.
 */
fun OrderTicketSummary.toViewModel(totalPrice: Double) =
	OrderTicketItemVM(
		theaterName = theaterName,
		date = date,
		code = code,
		name = movieName,
		price = totalPrice,
		status = itemStatus.toViewModel()
	)

/**
 * Any status not listed here becomes EXPIRED, so PAID and COMPLETED are never produced.
 */
fun OrderItemStatus.toViewModel(): OrderItemStatusVM = when (this) {
	OrderItemStatus.TO_REDEEM -> OrderItemStatusVM.TO_REDEEM
	OrderItemStatus.CANCELED -> OrderItemStatusVM.CANCELED
	OrderItemStatus.REDEEMED -> OrderItemStatusVM.REDEEMED
	OrderItemStatus.TO_PREPARE -> OrderItemStatusVM.TO_PREPARE
	OrderItemStatus.READY -> OrderItemStatusVM.READY
	else -> OrderItemStatusVM.EXPIRED
}

/**
 * Builds up to two rows: one for the tickets and one for the products, with the product names
 * joined by ", ". Unlike toViewModel, the product price here sums every product, including
 * redeemed ones and those of partner 9. A list that isn't null must not be empty, because first()
 * and reduce throw on an empty list. When both lists are null, the else branch still returns one
 * product row with empty strings, 0.0, EXPIRED, false and 0.
 */
private fun joinLists(
	ticketItemVMS: List<OrderTicketSummary>?,
	orderItemVMS: List<OrderProductSummary>?
): List<OrderItemVM> = when {
	ticketItemVMS != null && orderItemVMS != null -> listOf(
		OrderTicketItemVM(
			theaterName = ticketItemVMS.first().theaterName,
			code = ticketItemVMS.first().code,
			name = ticketItemVMS.first().movieName,
			price = ticketItemVMS.map { it.price }.reduce { acc, d -> acc + d },
			status = ticketItemVMS.first().itemStatus.toViewModel(),
			date = ticketItemVMS.first().date
		),
		OrderItemVM(
			code = orderItemVMS.first().code,
			name = orderItemVMS.joinToString(", ") { it.name },
			price = orderItemVMS.map { it.price }.reduce { acc, d -> acc + d },
			itemTheaterName = orderItemVMS.first().theaterName,
			status = orderItemVMS.first().itemStatus.toViewModel(),
			wasRedeemed = orderItemVMS.first().wasRedeemed,
			partnerId = orderItemVMS.first().partnerId
		)
	)
	ticketItemVMS != null -> listOf(
		OrderTicketItemVM(
			theaterName = ticketItemVMS.first().theaterName,
			code = ticketItemVMS.first().code,
			name = ticketItemVMS.first().movieName,
			price = ticketItemVMS.map { it.price }.reduce { acc, d -> acc + d },
			status = ticketItemVMS.first().itemStatus.toViewModel(),
			date = ticketItemVMS.first().date
		)
	)
	else -> listOf(
		OrderItemVM(
			code = orderItemVMS?.first()?.code.orEmpty(),
			name = orderItemVMS?.joinToString(", ") { it.name }.orEmpty(),
			price = orderItemVMS?.map { it.price }?.reduce { acc, d -> acc + d } ?: 0.0,
			itemTheaterName = orderItemVMS?.first()?.theaterName.orEmpty(),
			status = orderItemVMS?.first()?.itemStatus?.toViewModel() ?: OrderItemStatusVM.EXPIRED,
			wasRedeemed = orderItemVMS?.first()?.wasRedeemed ?: false,
			partnerId = orderItemVMS?.first()?.partnerId ?: 0
		)
	)
}

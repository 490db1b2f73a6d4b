/*
 * Open, so that OrderTicketItemVM rows can share one list type with product rows.
 */
package com.weltanix.presentation.scene.profile.myorders

open class OrderItemVM(
	val code: String,
	val name: String,
	val price: Double,
	val itemTheaterName: String,
	val status: OrderItemStatusVM,
	val wasRedeemed: Boolean,
	val partnerId: Int?
)

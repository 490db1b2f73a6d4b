/*
 * Item states shown in the orders list.
 */
package com.weltanix.presentation.scene.profile.myorders

enum class OrderItemStatusVM {
	TO_REDEEM,
	CANCELED,
	EXPIRED,
	REDEEMED,
	TO_PREPARE,
	READY,
	PAID,
	COMPLETED
}

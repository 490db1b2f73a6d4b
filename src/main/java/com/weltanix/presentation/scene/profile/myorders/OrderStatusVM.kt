/*
 * Order-level status for display. There is one subclass for each domain OrderStatus case, and each
 * keeps the message passed through from the domain.
 */
package com.weltanix.presentation.scene.profile.myorders

sealed class OrderStatusVM(val message: String) {
	class Other(message: String) : OrderStatusVM(message)
	class Received(message: String) : OrderStatusVM(message)
	class Authorized(message: String) : OrderStatusVM(message)
	class Legacy(message: String) : OrderStatusVM(message)
	class NotAuthorized(message: String) : OrderStatusVM(message)
}

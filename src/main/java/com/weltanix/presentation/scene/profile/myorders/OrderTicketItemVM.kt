/*
 * Ticket line item passing its fields, theaterName twice, then false and 0, to OrderItemVM.
 */
package com.weltanix.presentation.scene.profile.myorders

class OrderTicketItemVM(
    val theaterName: String,
    val date: Long,
    code: String,
    name: String,
    price: Double,
    status: OrderItemStatusVM
) : OrderItemVM(code, name, price, theaterName, status, false, 0)

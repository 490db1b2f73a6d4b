/*
 * Holds one order: id, expiration time, at most one snack item and one ticket item, status, a
 * visualized flag, and an optional external id, Pix payment, extra items and coupons.
 */
package com.weltanix.presentation.scene.profile.myorders

import com.weltanix.presentation.scene.myorder.myorder.ExternalCouponVM
import com.weltanix.presentation.scene.myorder.myorder.OtherItemsVM
import com.weltanix.presentation.scene.myorder.myorder.PixPaymentVM

data class OrderVM(
    val id: String,
    val expirationDate: Long,
    val snackItems: OrderItemVM?,
    val ticketsItems: OrderTicketItemVM?,
    val status: OrderStatusVM,
    val externalId: String?,
    val visualized: Boolean,
    val pixPayment: PixPaymentVM?,
    val otherItems: List<OtherItemsVM>?,
    val externalCoupons: List<ExternalCouponVM>?
)

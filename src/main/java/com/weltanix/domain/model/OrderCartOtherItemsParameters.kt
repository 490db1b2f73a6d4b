/*
 * Holds the order-cart inputs that the card variants share. Eight properties are open for
 * override, while isPaymentWithPix is final and defaults to null.
 */
package com.weltanix.domain.model

open class OrderCartOtherItemsParameters(
    open val device: Device,
    open val location: Location?,
    open val deviceBlackBox: String,
    open val userProfile: UserProfile,
    open val deviceUUID: String,
    open val indoorSaleCode: String?,
    open val orderOtherItems: List<OrderOtherItems>?,
    open val coupon: Coupon,
    val isPaymentWithPix: Boolean? = null
)

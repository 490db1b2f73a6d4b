/*
 * Carries the shared order-cart inputs plus a credit card, and forwards eight of those values to
 * the base constructor.
 */
package com.weltanix.domain.model

/**
 * isPaymentWithPix is not forwarded, so it stays null, and the generated data-class equality
 * ignores it.
 */
data class OrderCartOtherItemsCreditCardParameters(
    val creditCard: CreditCard,
    override val device: Device,
    override val location: Location?,
    override val deviceBlackBox: String,
    override val userProfile: UserProfile,
    override val deviceUUID: String,
    override val indoorSaleCode: String?,
    override val orderOtherItems: List<OrderOtherItems>?,
    override val coupon: Coupon
) : OrderCartOtherItemsParameters(
    device,
    location,
    deviceBlackBox,
    userProfile,
    deviceUUID,
    indoorSaleCode,
    orderOtherItems,
    coupon
)

/*
 * Carries the shared order-cart inputs plus optional stored-card payment parameters, and passes
 * eight values up to the base constructor.
 */
package com.weltanix.domain.model

/**
 * paymentParameters may be null. isPaymentWithPix is never passed, so it stays null, and the
 * generated equals ignores it.
 */
data class OrderCartOtherItemsStoredCreditCardParameters(
    val paymentParameters: StoredCardPaymentParameters?,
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

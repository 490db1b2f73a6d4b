/*
 * Order inputs for paying cart products with a newly entered credit card.
 */
package com.weltanix.domain.model

/**
 * isPaymentWithPix is not passed to the base constructor, so it stays at its default of null here.
 */
data class OrderCartProductsCreditCardParameters(
    val creditCard: CreditCard,
    override val cine: Cine,
    override val device: Device,
    override val location: Location?,
    override val deviceBlackBox: String,
    override val userProfile: UserProfile,
    override val deviceUUID: String,
    override val indoorSaleCode: String?,
    override val coupon: Coupon
) : OrderCartProductsParameters(
    cine, device, location, deviceBlackBox, userProfile,
    deviceUUID, indoorSaleCode, coupon
)

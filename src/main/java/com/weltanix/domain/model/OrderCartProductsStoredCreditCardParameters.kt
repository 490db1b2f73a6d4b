/*
 * Order inputs for paying cart products with a stored card, whose payment details may be null.
 */
package com.weltanix.domain.model

/**
 * Like the entered-card variant, this passes no isPaymentWithPix to the base, so it stays at its
 * default of null.
 */
data class OrderCartProductsStoredCreditCardParameters(
    val paymentParameters: StoredCardPaymentParameters?,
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

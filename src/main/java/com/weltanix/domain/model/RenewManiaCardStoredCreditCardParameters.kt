/*
 * Inputs for renewing a mania card with a stored card, given by paymentParameters rather than full
 * card details.
 */
package com.weltanix.domain.model

/**
 * All other fields go to the base constructor unchanged.
 */
data class RenewManiaCardStoredCreditCardParameters(
    val paymentParameters: StoredCardPaymentParameters,
    override val device: Device,
    override val deviceBlackBox: String,
    override val maniaCardNumber: String,
    override val renewPrice: Double,
    override val userProfile: UserProfile,
    override val deviceUUID: String
): RenewManiaCardParameters(
    device = device,
    deviceBlackBox = deviceBlackBox,
    maniaCardNumber = maniaCardNumber,
    renewPrice = renewPrice,
    userProfile = userProfile,
    deviceUUID = deviceUUID
)

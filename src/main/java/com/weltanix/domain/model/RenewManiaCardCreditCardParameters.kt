/*
 * Inputs for renewing a mania card paid with a card entered in full, built on the shared renewal
 * fields.
 */
package com.weltanix.domain.model

/**
 * Each overridden property is also passed to the base constructor, so code typed as the base sees
 * the same values.
 */
data class RenewManiaCardCreditCardParameters(
    val creditCard: CreditCard,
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

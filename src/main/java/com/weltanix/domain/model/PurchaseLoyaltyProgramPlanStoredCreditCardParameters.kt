/*
 * Holds a loyalty plan purchase paid with a stored card, adding the stored-card payment details to
 * the shared purchase fields.
 */
package com.weltanix.domain.model

/**
 * Each overridden field is also passed to the parent constructor, so the subclass and the parent
 * hold the same values.
 */
data class PurchaseLoyaltyProgramPlanStoredCreditCardParameters(

    val paymentParameters: StoredCardPaymentParameters,
    override val planId: String,
    override val device: Device,
    override val location: Location?,
    override val deviceBlackBox: String,
    override val userProfile: UserProfile,
    override val deviceUUID: String
    )
: PurchaseLoyaltyProgramPlanParameters(
    planId = planId,
    device = device,
    location = location,
    deviceBlackBox = deviceBlackBox,
    userProfile = userProfile,
    deviceUUID = deviceUUID
)

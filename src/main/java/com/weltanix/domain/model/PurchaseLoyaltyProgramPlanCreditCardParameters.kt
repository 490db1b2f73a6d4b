/*
 * Adds a credit card to the plan-purchase parameters, overriding each inherited property and
 * passing the same values to the base constructor.
 */
package com.weltanix.domain.model

data class PurchaseLoyaltyProgramPlanCreditCardParameters(
    val creditCard: CreditCard,
    override val planId: String,
    override val device: Device,
    override val location: Location?,
    override val deviceBlackBox: String,
    override val userProfile: UserProfile,
    override val deviceUUID: String
): PurchaseLoyaltyProgramPlanParameters(
    planId,
    device,
    location,
    deviceBlackBox,
    userProfile,
    deviceUUID
)

/*
 * Base parameters for buying a loyalty plan; open so subclasses can override each property.
 */
package com.weltanix.domain.model

open class PurchaseLoyaltyProgramPlanParameters(
    open val planId: String,
    open val device: Device,
    open val location: Location?,
    open val deviceBlackBox: String,
    open val userProfile: UserProfile,
    open val deviceUUID: String
)

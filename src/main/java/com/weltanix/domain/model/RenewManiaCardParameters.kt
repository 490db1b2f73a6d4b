/*
 * Shared renewal fields, declared open so that data-class subclasses can override them.
 */
package com.weltanix.domain.model

open class RenewManiaCardParameters(
    open val device: Device,
    open val deviceBlackBox: String,
    open val maniaCardNumber: String,
    open val renewPrice: Double,
    open val userProfile: UserProfile,
    open val deviceUUID: String
)

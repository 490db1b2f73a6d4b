/*
 * Open base for the order inputs. The credit-card and stored-card classes override each field and
 * pass it up, and isPaymentWithPix defaults to null.
 */
package com.weltanix.domain.model

open class OrderCartProductsParameters(
    open val cine: Cine,
    open val device: Device,
    open val location: Location?,
    open val deviceBlackBox: String,
    open val userProfile: UserProfile,
    open val deviceUUID: String,
    open val indoorSaleCode: String?,
    open val coupon: Coupon,
    open val isPaymentWithPix: Boolean? = null
)

/*
 * Holds a redemption window as two Long bounds, start and end.
 */
package com.weltanix.data.cache.model

data class CouponSpecialConditionCM(
    val redeemDateStart: Long,
    val redeemDateEnd: Long,
)

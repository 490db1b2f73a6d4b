/*
 * Plain class holding start and end Long values for a redeem date range.
 */
package com.weltanix.domain.model

class CouponSpecialCondition(
    val redeemDateStart: Long,
    val redeemDateEnd: Long
)

/*
 * Plain holder of a redeem window's start and end as Long values, compared by identity.
 */
package com.weltanix.data.cache.model

class SnackSpecialConditionCM(
    val redeemDateStart: Long,
    val redeemDateEnd: Long
)

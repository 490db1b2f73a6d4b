/*
 * Holds a redeem start and end as Longs, compared by identity.
 */
package com.weltanix.domain.model

class SnackSpecialCondition(
    val redeemDateStart: Long,
    val redeemDateEnd: Long
)

/*
 * Holds an active flag plus expiry and associate dates as nullable strings.
 */
package com.weltanix.data.cache.model

data class LoyaltPlanCM(
    val expiredDate: String?,
    val associateDate: String?,
    val active: Boolean
)

/*
 * Value holding two nullable date strings and a non-null active flag.
 */
package com.weltanix.domain.model

data class LoyaltPlan(
    val expiredDate: String?,
    val associateDate: String?,
    val active: Boolean
)

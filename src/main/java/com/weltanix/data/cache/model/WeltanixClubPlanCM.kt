/*
 * Holds a cached club membership's dates, active flag and category codes.
 */
package com.weltanix.data.cache.model

/**
 * The dates stay strings, and both category fields may be null.
 */
data class WeltanixClubPlanCM(
    val associateDate: String?,
    val expirationDate: String?,
    val active: Boolean,
    val weltanixClubCategory: Int?,
    val weltanixClubCategoryType: Int?,
)

/*
 * Plan status: active flag, associate and expiration dates as nullable strings, optional integer
 * categories.
 */
package com.weltanix.domain.model

data class WeltanixClubPlan(
    val associateDate: String?,
    val expirationDate: String?,
    val active: Boolean,
    val weltanixClubCategory: Int?,
    val weltanixClubCategoryType: Int?
)

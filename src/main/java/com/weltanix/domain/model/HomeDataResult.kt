/*
 * Carries the two counts, pushes and orders, for the home screen.
 */
package com.weltanix.domain.model

data class HomeDataResult(
    val totalPushes: Int,
    val totalOrders: Int
)

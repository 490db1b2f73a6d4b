/*
 * Points that apply to a session and its products, with the remaining points and payment.
 */
package com.weltanix.data.remote.model

data class ClubPointsEligibleItemsRM(
    val usablePoints: Double,
    val remainingPoints: Double,
    val remainingPayment: Double,
    val session: PointsSessionRM,
    val products: List<PointsProductsRM>
)

/*
 * Identifies a promotion applied to an order by its id and two codes.
 */
package com.weltanix.domain.model

data class OrderPromotion(
    val id: Int,
    val code: String,
    val indoorSaleCode: String
)

/*
 * Immutable promotion record; as a data class, all three fields decide equality.
 */
package com.weltanix.presentation.scene.myorder.myorder

data class OrderPromotionVM(
    val id: Int,
    val code: String,
    val indoorSaleCode: String
)

/*
 * Holds one payment option for a seat. price may be null, while priceWithFee and points are always
 * set, and equality compares every field.
 */
package com.weltanix.presentation.scene.tickets

data class PaymentMethodVM(
    val name: String?,
    val type: PaymentMethodTypeVM,
    val partnerId: Int,
    val price: Double?,
    val priceWithFee: Double,
    val indoorSaleDiscount: Double?,
    val quantity: Int?,
    val displayName: String?,
    val description: String?,
    val urlBanner: String?,
    val vivoClubFanCategoryType: Int?,
    val vivoClubFanPartner: Int?,
    val points: Double
)

/*
 * Holds one product entry with its code, unit price and optional partner.
 */
package com.weltanix.data.remote.model

/**
 * The last three values default to null when omitted.
 */
data class PointsProductsRM(
    val id: Int,
    val code : Int,
    val unitPrice:Double,
    val partnerId:Int?,
    val remainingUnitPrice:Double? = null,
    val points:Double? = null,
    val discountPrice : Double? = null
)

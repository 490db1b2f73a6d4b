/*
 * Holds one ticket entry with its seat type, optional name, unit price and partner.
 */
package com.weltanix.data.remote.model

/**
 * The last three values default to null when omitted.
 */
data class PointsTicketsRM(
    val id: Int,
    val seatType : String,
    val name : String?,
    val unitPrice : Double,
    val partnerId:Int?,
    val remainingUnitPrice : Double? = null,
    val points: Double? = null,
    val discountPrice : Double? = null
)

/*
 * Holds one ticket entry as a Gson-mapped record whose SerializedName keys, not the Kotlin names,
 * fix the JSON shape. Seat, session, price, promotion and fee data sit alongside display details
 * and format flags, with nested order models and a discount list written as embedded objects.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Several keys differ from their properties (cineId becomes theaterId, auditorium becomes
 * roomNumber, blue becomes IsBlue) and key casing is mixed, so renaming a property leaves the JSON
 * unchanged but editing an annotation changes it. Only loyaltySignUp and points are nullable, and
 * quantity is 1 unless a Kotlin caller passes another value.
 */
data class OrderRequestTicketRM(
    @SerializedName("theaterId")
    val cineId: Int,
    @SerializedName("ticketCode")
    val ticketCode: String,
    @SerializedName("seatCode")
    val seatCode: String,
    @SerializedName("seatName")
    val seatName: String,
    @SerializedName("quantity")
    val quantity: Int = 1,
    @SerializedName("sectionCode")
    val sectionCode: Int,
    @SerializedName("sessionCode")
    val sessionCode: String,
    @SerializedName("unitPrice")
    val unitPrice: BigDecimal,
    @SerializedName("unitPriceBase")
    val unitPriceBase: BigDecimal,
    @SerializedName("promotion")
    val ticketPromotionRM: OrderPromotionRM,
    @SerializedName("fee")
    val fee: OrderFeeRM,
    @SerializedName("seatType")
    val seatType: String,
    @SerializedName("roomNumber")
    val auditorium: Int,
    @SerializedName("sessionDateTime")
    val sessionDateTime: String,
    @SerializedName("movieName")
    val movieName: String,
    @SerializedName("theaterName")
    val theaterName: String,
    @SerializedName("urlImage")
    val urlImage: String,
    @SerializedName("urlBanner")
    val urlBanner: String,
    @SerializedName("theaterAddress")
    val theaterAddress: String,
    @SerializedName("Localization")
    val localization: Int,
    @SerializedName("Is3D")
    val is3D: Boolean,
    @SerializedName("IsMat")
    val isMat: Boolean,
    @SerializedName("IsDbox")
    val isDbox: Boolean,
    @SerializedName("IsPrime")
    val isPrime: Boolean,
    @SerializedName("IsXD")
    val isXD: Boolean,
    @SerializedName("Rating")
    val rating: String,
    @SerializedName("discounts")
    val discounts: List<OrderItemDiscountRM>,
    @SerializedName("IsPwp")
    val isPwp: Boolean,
    @SerializedName("EloOptIn")
    val eloOptIn: Int,
    @SerializedName("IsBlue")
    val blue: Boolean,
    @SerializedName("IsImax")
    val imax: Boolean,
    @SerializedName("loyaltySignUp")
    val loyaltySignUp: LoyaltySignUpRM?,
    @SerializedName("points")
    val points: Double?,
)

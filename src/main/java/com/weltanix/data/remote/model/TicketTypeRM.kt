/*
 * Describes one ticket type as Gson reads it from JSON: identity, pricing, quantity limit, display
 * order, availability, an optional nested discount and optional loyalty sign-up data. Several keys
 * map to differently named properties, such as messageHelp to helpMessage and showLoyaltySignUp to
 * hasLoyaltyProgramSubscription.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Price and total are BigDecimal while service and points are Double, so mixing them needs a
 * conversion; price, total, the discount and the loyalty fields are nullable, so callers must
 * handle their absence.
 */
data class TicketTypeRM(
    @SerializedName("internalId")
    val internalId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: BigDecimal?,
    @SerializedName("service")
    val service: Double,
    @SerializedName("serviceType")
    val serviceType: String?,
    @SerializedName("total")
    val total: BigDecimal?,
    @SerializedName("maxQuantity")
    val maxQuantity: Int,
    @SerializedName("messageHelp")
    val helpMessage: String,
    @SerializedName("order")
    val order: Int,
    @SerializedName("typeId")
    val typeId: String,
    @SerializedName("typeName")
    val typeName: String,
    @SerializedName("ticketAvailable")
    val available: Boolean,
    @SerializedName("partner")
    val partner: Int,
    @SerializedName("discount")
    val ticketTypeIndoorDiscount: TicketTypeIndoorDiscountRM?,
    @SerializedName("showLoyaltySignUp")
    val hasLoyaltyProgramSubscription: Boolean?,
    @SerializedName("displayName")
    val displayName: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("urlBanner")
    val urlBanner: String?,
    @SerializedName("loyaltySignUp")
    val loyaltySignUp: LoyaltySignUpRM?,
    @SerializedName("points")
    val points: Double?
)

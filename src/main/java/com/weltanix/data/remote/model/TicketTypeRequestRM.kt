/*
 * Forms the request body asking for the ticket types of one session, which Gson writes under the
 * PascalCase keys on the annotations.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * cineId goes out as TheaterId, and discountCode is the only nullable field.
 */
class TicketTypeRequestRM(
    @SerializedName("TheaterId")
    val cineId: Int,
    @SerializedName("SessionCode")
    val sessionCode: String,
    @SerializedName("ElementCode")
    val elementCode: Int,
    @SerializedName("DefaultTypes")
    val defaultTypes: Boolean,
    @SerializedName("SeatType")
    val seatType: String,
    @SerializedName("SessionDateTime")
    val sessionDateTime: String,
    @SerializedName("DiscountCode")
    val discountCode: String?,
    @SerializedName("PwpSession")
    val pwpSession: Boolean,
    @SerializedName("TicketQuantity")
    val ticketQuantity: Int
)

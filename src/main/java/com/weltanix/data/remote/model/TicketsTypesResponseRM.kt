/*
 * Pairs an integer element code with the ticket types parsed from "listTicketType".
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class TicketsTypesResponseRM (
    @SerializedName("elementCode") val elementCode: Int,
    @SerializedName("listTicketType") val ticketTypes: List<TicketTypeRM>
)

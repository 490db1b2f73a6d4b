/*
 * Wraps a JSON object whose "result" array holds ticket types.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class TicketsTypesRM (
    @SerializedName("result") val ticketTypes: List<TicketTypeRM>
)

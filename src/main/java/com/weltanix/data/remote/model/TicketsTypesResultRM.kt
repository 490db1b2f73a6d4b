/*
 * Wraps the "result" array of ticket type groups, one per element code.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class TicketsTypesResultRM (
    @SerializedName("result") val ticketTypesResult: List<TicketsTypesResponseRM>
)

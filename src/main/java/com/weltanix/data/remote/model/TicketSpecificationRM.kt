/*
 * Wraps a nullable clubFan flag, so a missing JSON key reads as null rather than false.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class TicketSpecificationRM(
    @SerializedName("clubFan") val clubFan: Boolean?
)

/*
 * Carries check-in details read by Gson; each field stays null when its JSON key is absent.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class CheckinFlowInfoRM(
    @SerializedName("orderCodeTicket")
    val orderCodeTicket: String? = null,
    @SerializedName("showtimeId")
    val showTimeId: String? = null,
    @SerializedName("seat")
    val seat: String? = null
)

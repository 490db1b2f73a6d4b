/*
 * Gson-mapped movie order data: the ticket code, the showtime description text and an integer
 * check-in flow code.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class OrderMovieRM(
    @SerializedName("orderTicketCode")
    val orderTicketCode: String,
    @SerializedName("showtimeDescription")
    val showtimeDescription: String,
    @SerializedName("checkinFlow")
    val checkinFlow: Int
)

package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Data received from API with the relationship between Showtime Id and Ticket
 * price
 */
data class SessionTimeTicketPriceRM(

    @SerializedName("showtimes")
    var showtimes: List<ShowtimesTickRM>,

    @SerializedName("priceTableHTML")
    var priceTableHTML: String? = null
)

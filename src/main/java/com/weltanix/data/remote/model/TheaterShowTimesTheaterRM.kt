/*
 * Represents one theater's showtimes: its code, a list of per-date entries, a price table as raw
 * HTML, and licence and AVCB values whose dates stay unparsed strings.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class TheaterShowTimesTheaterRM(
    @SerializedName("TheaterCode") val code: String,
    @SerializedName("Dates") val dates: List<TheaterShowTimesDateRM>,
    @SerializedName("PriceTableHTML") val priceTableHTML: String,
    @SerializedName("Licence") val licence: String,
    @SerializedName("AVCB") val avcb: String,
    @SerializedName("LicenceDate") val licenceDate: String,
    @SerializedName("AVCBDate") val avcbDate: String,
)

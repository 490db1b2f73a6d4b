/*
 * Holds the details of one showtime parsed from JSON, with every property nullable.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin generates a no-argument constructor and any key
 * missing from the payload stays null.
 */
data class ShowTimeDetailsRM(

    @SerializedName("showTimeId")
    val showTimeId: String? = null,
    @SerializedName("showTimeFormat")
    val showTimeFormat: String? = null,
    @SerializedName("auditorium")
    val auditorium: Int? = null,
    @SerializedName("showTimeDate")
    val showTimeDate: String? = null,
    @SerializedName("showTime")
    val showTime: String? = null,
    @SerializedName("attributes")
    val attributes: String? = null
)

/*
 * Availability flag from the server, with an optional message and image URL that may each be null.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class ClubFanAvailableRM(
    @SerializedName("isAvailable")
    val isAvailable: Boolean,
    @SerializedName("message")
    val message: String?,
    @SerializedName("urlImage")
    val urlImage: String?,
)

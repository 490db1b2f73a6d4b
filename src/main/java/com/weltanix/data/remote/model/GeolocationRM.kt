/*
 * Both coordinates are nullable, so either may be absent from the JSON.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class GeolocationRM(
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?
)

/*
 * Device and app details that Gson writes to or reads from JSON. Geolocation, fingerprint and
 * version may be null.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The Fingerprint key carries deviceBlackBox. saleChannel is 2 unless the caller passes another
 * value.
 */
data class AppInfoRM(
        @SerializedName("deviceModel") val deviceModel: String,
        @SerializedName("devicePlatform") val devicePlatform: String,
        @SerializedName("deviceUUID") val deviceUUID: String,
        @SerializedName("geolocation") val geolocation: GeolocationRM?,
        @SerializedName("Fingerprint") val deviceBlackBox: String?,
        @SerializedName("version") val version: String?,
        @SerializedName("saleChannel") val saleChane: Int = 2
)

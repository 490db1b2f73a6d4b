/*
 * Gson-mapped integer lists keyed by platform: site, ios and android.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every list is nullable, so absent keys give null.
 */
data class PixEnabledRM(
    @SerializedName("site") val site: List<Int>?,
    @SerializedName("ios") val ios: List<Int>?,
    @SerializedName("android") val android: List<Int>?
)

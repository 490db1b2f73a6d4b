/*
 * Gson fills these boolean flags from a remote JSON object, matching keys by their @SerializedName
 * strings rather than by property names.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Kotlin property names can change freely; only the annotation strings must match the JSON keys.
 */
data class MovieAttributesRM(
    @SerializedName("XD")
    val hasXD: Boolean,
    @SerializedName("Prime")
    val hasPrime: Boolean,
    @SerializedName("DBOX")
    val hasDBOX: Boolean,
    @SerializedName("D3D")
    val hasD3D: Boolean,
    @SerializedName("Debut")
    val hasDebut: Boolean,
    @SerializedName("PreSale")
    val isOnPreSale: Boolean,
    @SerializedName("Premiere")
    val hasPremiere: Boolean,
    @SerializedName("OnShow")
    val isOnShow: Boolean,
    @SerializedName("UpcomingRelease")
    val isUpcomingRelease: Boolean,
)

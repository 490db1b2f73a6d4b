/*
 * Carries one suggested session time parsed from JSON, mapping capitalized and short keys such as
 * ShowTimeId, XD and aud onto Kotlin property names.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys case-sensitively, so each annotation must match the payload's exact spelling
 * or that field is left unset.
 */
data class SessionTimeSuggestionRM(
    @SerializedName("id")
    val id: Int,
    @SerializedName("ShowTimeId")
    val showTimeId: String,
    @SerializedName("ExhibitionDate")
    val exhibitionDate: String,
    @SerializedName("Time")
    val time: String,
    @SerializedName("Level")
    val level: Int,
    @SerializedName("XD")
    val isXD: Boolean,
    @SerializedName("Prime")
    val isPrime: Boolean,
    @SerializedName("DBOX")
    val isDBOX: Boolean,
    @SerializedName("D3D")
    val isD3D: Boolean,
    @SerializedName("aud")
    val auditoriumNumber: Int,
    @SerializedName("IsSessionExpired")
    val isSessionExpired: Boolean
)

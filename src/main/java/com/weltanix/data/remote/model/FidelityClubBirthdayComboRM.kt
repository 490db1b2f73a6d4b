/*
 * Holds one birthday combo record as Gson deserializes it.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Both dates stay as unparsed strings, and status is a plain Int.
 */
data class FidelityClubBirthdayComboRM(
        @SerializedName("birthdayMonth") val birthdayMonth: Int,
        @SerializedName("id") val id: String,
        @SerializedName("createDate") val createDate: String,
        @SerializedName("usedDate") val usedDate: String,
        @SerializedName("status") val status: Int
)

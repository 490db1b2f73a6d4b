/*
 * Gson maps a JSON order record onto this class; status and externalId are nullable and may be
 * null.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class OrderOthersRM(
        @SerializedName("id") val id: String,
        @SerializedName("expirationDate") val expirationDate: String,
        @SerializedName("status") val status: Int?,
        @SerializedName("externalId") val externalId: String?
)

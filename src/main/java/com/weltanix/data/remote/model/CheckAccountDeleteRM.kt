/*
 * Holds Gson's parse of an account-deletion check reply, binding capitalized JSON keys like
 * HasOrdersPending to camelCase properties.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class CheckAccountDeleteRM(
    @SerializedName("HasOrdersPending")
    val hasOrdersPending: Boolean,
    @SerializedName("Success")
    val success: Boolean,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Title")
    val title: String,
)

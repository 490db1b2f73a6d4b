/*
 * Gson-mapped order account carrying a single identification string.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class OrderAccountRM(
    @SerializedName("identification")
    val identification: String
)

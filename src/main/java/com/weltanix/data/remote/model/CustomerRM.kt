/*
 * Carries name, identity and a Long userId under JSON keys of the same names.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class CustomerRM(
    @SerializedName("name")
    val name: String,
    @SerializedName("identity")
    val identity: String,
    @SerializedName("userId")
    val userId: Long,
)

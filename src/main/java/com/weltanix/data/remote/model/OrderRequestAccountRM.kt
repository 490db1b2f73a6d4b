/*
 * Gson request model for the ordering account.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * id is sent under the key identification; type is PF unless a caller passes another value.
 */
data class OrderRequestAccountRM(

    @SerializedName("identification")
    val id: String,

    @SerializedName("email")
    val email: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("type")
    val type: String = "PF",
)

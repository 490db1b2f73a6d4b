/*
 * Maps the snake_case JSON keys access_token, token_type and expires_in to camelCase properties.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class DebitTokenRM(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("token_type")
    val tokenType: String,
    @SerializedName("expires_in")
    val expiresIn: Int
)

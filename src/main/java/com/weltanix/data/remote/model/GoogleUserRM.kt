/*
 * Gson reads the "Token" and "User" keys and nests the user as UserRM.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class GoogleUserRM(
    @SerializedName("Token") val token: String,
    @SerializedName("User") val googleUser: UserRM
)

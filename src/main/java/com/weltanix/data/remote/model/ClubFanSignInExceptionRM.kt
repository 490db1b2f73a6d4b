/*
 * Gson-mapped response saying whether fan sign-in is available, with an optional message and image
 * URL.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class ClubFanSignInExceptionRM(

    @SerializedName("isAvailable")
    val isAvailable: Boolean,

    @SerializedName("message")
    val message: String?,

    @SerializedName("urlImage")
    val urlImage: String?
)

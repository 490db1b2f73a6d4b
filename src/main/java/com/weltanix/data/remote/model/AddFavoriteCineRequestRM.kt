/*
 * Gson request body holding a UserId, with a Comment that is sent as the literal text "string"
 * unless the caller passes one.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class AddFavoriteCineRequestRM(
    @SerializedName("UserId") val id: Int,
    @SerializedName("Comment") val comment: String = "string"
)

/*
 * Holds a user's subscribe flag and the list of reasons attached to it, mapped from JSON by Gson.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class UserSubscribeReasonRM(
    @SerializedName("Id")
    val id: String,
    @SerializedName("UserId")
    val userId: Int,
    @SerializedName("Subscribe")
    val subscribe: Boolean,
    @SerializedName("Reasons")
    val reasons: List<SubscribeReasonRM>,
)

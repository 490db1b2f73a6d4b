/*
 * Request body that sends its single id under the JSON key UserId.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class DeleteFavoriteCineRequestRM(
    @SerializedName("UserId")
    val id: Int
)

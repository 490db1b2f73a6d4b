/*
 * Gson model for a home notification response: a success flag plus its HomeDataResultRM payload.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class HomeNotificationRM(
    @SerializedName("success")
    val success: Boolean,

    @SerializedName("dataResult")
    val dataResult: HomeDataResultRM,
)

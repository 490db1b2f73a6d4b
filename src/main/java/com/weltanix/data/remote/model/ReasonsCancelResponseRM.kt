/*
 * One entry of the reasons list in RecurrentCancelResponseRM: a numeric reasonId with its message.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class ReasonsCancelResponseRM(
    @SerializedName("id") val id:String,
    @SerializedName("reasonId") val reasonId:Int,
    @SerializedName("reasonMessage") val reasonMessage:String
)

/*
 * Gson mapping of a subscription reason; Id is read as a string while Code is an integer.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class SubscribeReasonRM(

    @SerializedName("Id")
    val id: String,

    @SerializedName("Code")
    val code: Int,

    @SerializedName("Name")
    val name: String
)

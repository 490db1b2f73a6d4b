/*
 * Gson model for one resource inside a home tab. The SerializedName keys, not the property names,
 * must match the JSON, so resoucerExternalURL is filled from "ResourceExternalUrl".
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class HomeResourceRM(
    @SerializedName("ResourceCode")
    val resourceCode: String,

    @SerializedName("ResourceExternalUrl")
    val resoucerExternalURL: String?,

    @SerializedName("ResourceValue")
    val resourceValue: String,

    @SerializedName("ResourceAlt")
    val resourceAlt: String,

    @SerializedName("ResourceText")
    val resourceText: String,

    @SerializedName("ResourceRedirectType")
    val resourceRedirectType: Int?,
)

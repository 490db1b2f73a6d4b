/*
 * Gson model for a home tab. Its "Resource" array deserializes into HomeResourceRM items, and the
 * tab also carries a title and a visibleTitle flag.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class HomeTabsRM(
    @SerializedName("Code")
    val code: String,

    @SerializedName("ResourceType")
    val resourceType: Int,

    @SerializedName("Resource")
    val homeResources: List<HomeResourceRM>,

    @SerializedName("visibleTitle")
    val visibleTitle: Boolean,

    @SerializedName("Title")
    val title: String,
)

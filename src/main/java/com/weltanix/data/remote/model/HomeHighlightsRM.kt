/*
 * Gson maps the home highlights JSON onto this model by its SerializedName keys, carrying the tab
 * list, version status entries and an optional backend health flag.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class HomeHighlightsRM(
    @SerializedName("Id")
    val id: String,

    @SerializedName("IsShowHome")
    val showHome: Boolean,

    @SerializedName("Tabs")
    val homeTabs: List<HomeTabsRM>,

    @SerializedName("VersionControl")
    val homeVersionControl: List<VersionStatusRM>,

    @SerializedName("IsBackendHealthy")
    val isBackendHealthy: Boolean?,
)

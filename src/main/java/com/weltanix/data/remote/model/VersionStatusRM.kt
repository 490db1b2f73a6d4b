/*
 * Gson-mapped version status whose JSON keys App, Message, Obligatoriness and Version become
 * platform, message, updatePriority and version.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class VersionStatusRM(
    @SerializedName("App")
    val platform: String,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Obligatoriness")
    val updatePriority: Int,
    @SerializedName("Version")
    val version: String
)

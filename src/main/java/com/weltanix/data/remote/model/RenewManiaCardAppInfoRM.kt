/*
 * Device details that Gson writes under the annotated keys; deviceBlackBox goes out as
 * "Fingerprint" and is the only nullable field.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

class RenewManiaCardAppInfoRM(
    @SerializedName("deviceUUID")
    val deviceUUID: String,
    @SerializedName("Fingerprint")
    val deviceBlackBox: String?,
    @SerializedName("deviceModel")
    val deviceModel: String,
    @SerializedName("devicePlatform")
    val devicePlatform: String
)

/*
 * Request body holding one mutable appInfo, serialised under the key "appInfo".
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class CardRequestRM(
        @SerializedName("appInfo")
        var appInfo: AppInfoRM)

/*
 * Gson mapping for Facebook login data; only appInfo is a var, so it can be set after
 * construction.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class SocialNetworkCredentialRM(

    @SerializedName("FacebookUserId")
    val facebookUserId: Long,

    @SerializedName("AccessToken")
    val facebookAccessToken: String?,

    @SerializedName("AppInfo")
    var appInfo: AppInfoRM?
)

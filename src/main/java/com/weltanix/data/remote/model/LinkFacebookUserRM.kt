/*
 * Gson model pairing a Facebook user id, held as a Long, with an access token under capitalized
 * keys.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class LinkFacebookUserRM(
    @SerializedName("FacebookUserId") val facebookUserId: Long,
    @SerializedName("AccessToken") val facebookAccessToken: String
)

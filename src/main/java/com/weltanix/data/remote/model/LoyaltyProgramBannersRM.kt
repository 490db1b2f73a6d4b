/*
 * Banner model holding two strings read from the url and link keys.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class LoyaltyProgramBannersRM(
    @SerializedName("url")
    val url: String,
    @SerializedName("link")
    val link: String
)

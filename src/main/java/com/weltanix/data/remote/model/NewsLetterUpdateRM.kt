/*
 * Carries an email, a numeric reason code and a subscribe choice, written under the keys named
 * here.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class NewsLetterUpdateRM(
    @SerializedName("email")
    val email: String,
    @SerializedName("codeReason")
    val codeReason: Int,
    @SerializedName("subscribe")
    val subscribe: Boolean
)

/*
 * Parses a newsletter response: the Success and Message keys both map to Booleans, beside a nested
 * UserSubscribeReasonRM.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class NewsLetterRM(
    @SerializedName("Success")
    val sucess: Boolean,
    @SerializedName("Message")
    val message: Boolean,
    @SerializedName("userSubscribeReason")
    val userSubscribeReason: UserSubscribeReasonRM
)

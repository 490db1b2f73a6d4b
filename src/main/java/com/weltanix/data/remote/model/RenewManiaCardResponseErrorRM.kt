/*
 * A single error entry whose message is null when absent.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

class RenewManiaCardResponseErrorRM(
    @SerializedName("message")
    val message: String?
)

/*
 * Renewal reply read by Gson; id and errors are both nullable, so check either before use.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

class RenewManiaCardResponseRM(
    @SerializedName("id")
    val id: String?,
    @SerializedName("errors")
    val errors: List<RenewManiaCardResponseErrorRM>?
)

/*
 * Gson model with two nullable date Strings, kept unparsed, and a non-null active flag.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class LoyaltPlanRM(
    @SerializedName("ExpiredDate") val expiredDate: String?,
    @SerializedName("AssociateDate") val associateDate: String?,
    @SerializedName("Active") val active: Boolean
)

/*
 * An id and code pair; with no @SerializedName, Gson uses the property names as JSON keys.
 */
package com.weltanix.data.remote.model

data class PointsExternalPartnerRM(
    val id: Int,
    val code: String,
)

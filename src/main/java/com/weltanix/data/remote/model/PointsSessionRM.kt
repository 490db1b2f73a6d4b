/*
 * Groups ticket entries under one session.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON field "id" fills sessionId, which may be null.
 */
data class PointsSessionRM(
    @SerializedName("id")
    val sessionId:String?,
    val tickets : List<PointsTicketsRM>
)

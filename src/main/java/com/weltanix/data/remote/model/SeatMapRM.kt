/*
 * Top-level seat-map payload; Gson reads the JSON Room array into rooms.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class SeatMapRM(
    @SerializedName("Room")
    val rooms: List<RoomRM>,
)

/*
 * Describes one seat of a room, placed by Row and Col, with its code, display name and several
 * type and status strings.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Only status is a var, so a seat's status can change in place after parsing; StatusReservation,
 * Description and DescriptionDBOX may be missing and come back null.
 */
data class SeatRM(
    @SerializedName("Row")
    val row: Int,

    @SerializedName("Col")
    val col: Int,

    @SerializedName("Code")
    val code: String,

    @SerializedName("Name")
    val name: String,

    @SerializedName("Status")
    var status: String,

    @SerializedName("Type")
    val type: String,

    @SerializedName("Subtype")
    val subtype: String,

    @SerializedName("Realtype")
    val realtype: String,

    @SerializedName("StatusReservation")
    val statusReservation: String?,

    @SerializedName("Description")
    val description: String?,

    @SerializedName("DescriptionDBOX")
    val descriptionDBOX: String?,

    @SerializedName("Selectable")
    val selectable: Boolean,
)

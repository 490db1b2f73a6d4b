/*
 * Holds one vote record that Gson reads from JSON, linking userId to the entity id stored in
 * cineId (JSON key EntityId), with the date kept as an unparsed string.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class FavoriteCineRM (
    @SerializedName("VoteId")
    val voteId: Int,
    @SerializedName("UserId")
    val userId: Int,
    @SerializedName("Date")
    val date: String,
    @SerializedName("EntityId")
    val cineId: Int,
    @SerializedName("EntityType")
    val entityType: Int,
    @SerializedName("Comment")
    val comment: String,
    @SerializedName("Cancelled")
    val cancelled: Boolean
)

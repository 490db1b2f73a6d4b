/*
 * Gson mapping of one subtitle entry: texts, icon URL, a Column and Position pair, and an
 * IsDeleted flag whose property keeps the capitalised JSON name.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class SubtitlesRM(

    @SerializedName("Id")
    val id: String,

    @SerializedName("Title")
    val title: String,

    @SerializedName("Description")
    val description: String,

    @SerializedName("Message")
    val message: String,

    @SerializedName("IconURL")
    val iconURL: String,

    @SerializedName("Column")
    val column: Int,

    @SerializedName("Position")
    val position: Int,

    @SerializedName("IsDeleted")
    val IsDeleted: Boolean

)

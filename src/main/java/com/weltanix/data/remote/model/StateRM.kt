/*
 * Flat state record without cities, where the Code key may be missing or null.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class StateRM(

    @SerializedName("StateId")
    val id: Int,

    @SerializedName("Name")
    val name: String,

    @SerializedName("Code")
    val abbreviation: String?

)

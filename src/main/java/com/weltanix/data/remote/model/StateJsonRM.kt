/*
 * Gson mapping of a state with its nested CityJsonRM list; unlike StateRM, its abbreviation is
 * declared non-null.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class StateJsonRM(

    @SerializedName("StateId")
    val id: Int,

    @SerializedName("Name")
    val name: String,

    @SerializedName("Code")
    val abbreviation: String,

    @SerializedName("Cities")
    val cities: List<CityJsonRM>
)

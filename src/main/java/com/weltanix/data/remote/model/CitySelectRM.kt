/*
 * Reads the same CityId and Name keys as CityJsonRM, but stores them under the property names
 * cityId and cityName.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class CitySelectRM(
    @SerializedName("CityId")
    val cityId: Int,
    @SerializedName("Name")
    val cityName: String
)

/*
 * Gson model of a city from its Name and CityId JSON keys.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Gson can leave name null or id 0 when a key is missing, despite the non-null types.
 */
data class CityJsonRM(
    @SerializedName("Name")
    val name: String,
    @SerializedName("CityId")
    val id: Int,
)

/*
 * Gson model of a city in which ibgeCode, the nested StateRM and stateId are nullable and may be
 * absent.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

data class CityRM(
    @SerializedName("Name")
    val name: String,
    @SerializedName("CityId")
    val id: Int,
    @SerializedName("IbgeCode")
    val ibgeCode: String?,
    @SerializedName("State")
    val state: StateRM?,
    @SerializedName("StateId")
    val stateId: Int?
)

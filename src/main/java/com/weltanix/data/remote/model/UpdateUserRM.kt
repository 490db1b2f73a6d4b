/*
 * User payload that Gson serializes under capitalized keys, where the JSON key "Id" carries uuid
 * and "UserId" carries the numeric id.
 */
package com.weltanix.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Callers must give name, email, cpf, cityId, uuid, city, code and appInfo, since all the other
 * fields have defaults. Password falls back to "_", and code is the only var, so it can be changed
 * after the object is built.
 */
data class UpdateUserRM(
    @SerializedName("UserId")
    val id: Int? = null,
    @SerializedName("Name")
    val name: String,
    @SerializedName("MiddleName")
    val middleName: String = "",
    @SerializedName("Gender")
    val gender: String? = null,
    @SerializedName("Email")
    val email: String,
    @SerializedName("CPF")
    val cpf: String,
    @SerializedName("CpfNf")
    val cpfNf: Boolean? = null,
    @SerializedName("CityId")
    val cityId: Int?,
    @SerializedName("Phone1")
    val phoneNumber: String? = null,
    @SerializedName("DateOfBirth")
    val birthDate: String? = null,
    @SerializedName("Password")
    val password: String = "_",
    @SerializedName("NickName")
    val nickname: String? = null,
    @SerializedName("Id")
    val uuid: String,
    @SerializedName("City")
    val city: CityRM?,
    @SerializedName("Code")
    var code: String,
    @SerializedName("AppInfo")
    val appInfo: AppInfoRM
)
